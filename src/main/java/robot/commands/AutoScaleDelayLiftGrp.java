/*
 * Holds the arm in parallel, waits for 170 of drive travel or 5 seconds, then runs the elevator
 * command.
 */
package robot.commands;

import edu.wpi.first.wpilibj.command.CommandGroup;

public class AutoScaleDelayLiftGrp extends CommandGroup {

    public AutoScaleDelayLiftGrp() {
    	
		addParallel(new armHoldAtTopCmd(0, 15));

		addSequential(new DelayByDistCmd(170, 0, 5));

    	addSequential(new ElevToPosCmd("ELEVPOS1VALUE",0,3, 3));
    	
    } 
}
