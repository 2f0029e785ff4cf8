/*
 * Scores the first cube, backs away and turns 48 degrees, then grabs and scores a second cube.
 */
package robot.commands;

import edu.wpi.first.wpilibj.command.CommandGroup;

public class AutoCtrLCube3Grp extends CommandGroup {
    public AutoCtrLCube3Grp ()
    {
          addSequential (new AutoCtrLCube1SetGrp());
      addSequential (new AutoCtrLCube1PlaceGrp());
      addSequential (new AutoCtrLCube3SetGrp());
       addSequential (new AutoCtrLCube3GetGrp());
    }
}
