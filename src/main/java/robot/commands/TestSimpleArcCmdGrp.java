/*
 * Runs two DriveArcCmd steps in order, each given nine numeric arguments.
 */
package robot.commands;

import edu.wpi.first.wpilibj.command.CommandGroup;

    public class TestSimpleArcCmdGrp extends CommandGroup {

        public TestSimpleArcCmdGrp() {
            addSequential(new DriveArcCmd(61.0,61.0,0.0,64.0,0.5,0.5,5.0,24.25,49.25));
            addSequential(new DriveArcCmd(61.0, -12.5,98.5,5.0,0.5,0.5,5.0,48.5,98.5));
        }

    }
