/*
 * Runs a fixed sequence: a long PID drive, a lift to scale, a turn, an eject, and a turn to 145.5.
 * It then starts the never-ending intake retract in parallel while it lifts to bottom, drives 12,
 * lifts to Switch2 and ejects again.
 */
package robot.commands;

import edu.wpi.first.wpilibj.command.CommandGroup;

public class TestAuto2 extends CommandGroup {
        public TestAuto2() {

            addSequential(new DriveFwdPidCmd(259.5,1,5,0));
            addSequential(new LiftToScaleCmdGrp());
            addSequential(new DrivePointTurnPidCmd(40,0,3));
            addSequential(new IntakeEjectCmd());
            addSequential(new DrivePointTurnPidCmd(145.5,0,3));
            addParallel(new IntakeRetractCmd());
            addSequential(new LiftToBottomCmdGrp());
            addSequential(new DriveFwdPidCmd(12,1,5,145.5));
            addSequential(new LiftToSwitch2CmdGrp());
            addSequential(new IntakeEjectCmd());

        }
    }
