package robot.commands;

import edu.wpi.first.wpilibj.command.CommandGroup;

public class AutoCtrRCube1Grp extends CommandGroup {
    public AutoCtrRCube1Grp() {
        /**
         * Run the single cube from center in the middle of field
         */
        addSequential(new AutoCtrRCube1SetGrp());
        // The Cube2 set step runs after the eject, so the robot backs off and turns toward the
        // center.
        addSequential(new AutoCtrRCube1PlaceGrp());

      addSequential(new AutoCtrRCube2SetGrp());

    }

}
