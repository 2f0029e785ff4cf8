package robot.commands;

import edu.wpi.first.wpilibj.command.CommandGroup;

public class AutoCrossDelayLiftGrp extends CommandGroup {

  public AutoCrossDelayLiftGrp() {
    // The elevator move starts only after this delay command finishes, because both steps are
    // sequential.
    addSequential(new DelayByDistCmd (111.0, 0, 5.0)); //  delay based on drive distance
    addSequential(new ElevToPosCmd("ELEVPOS1VALUE", 0.0, 3.0, 3.0)); // begin "lifting" cube to switch height
  }
}
