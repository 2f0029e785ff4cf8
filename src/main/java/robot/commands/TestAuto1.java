/*
 * Starts the lift toward the switch in parallel, then runs a fixed series of PID drives and point
 * turns and ends with an intake eject.
 */
package robot.commands;

import edu.wpi.first.wpilibj.command.CommandGroup;

public class TestAuto1 extends CommandGroup {
        public TestAuto1() {
                addParallel(new LiftToSwitchCmdGrp());


                addSequential(new DriveFwdPidCmd(21,1,5,0));
                addSequential(new DrivePointTurnPidCmd(-40,0,5));
                addSequential(new DriveFwdPidCmd(94.5,1,5,-40));
                addSequential(new DrivePointTurnPidCmd(0,0,3));
                addSequential(new IntakeEjectCmd());

        }
}
