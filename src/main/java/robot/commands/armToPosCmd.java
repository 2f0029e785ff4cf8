package robot.commands;

import edu.wpi.first.wpilibj.command.Command;

import robot.Robot;
import robot.subsystems.ArmSubSys;
import robot.utils.SuperPid;

/**
 * Starts the arm's position PID toward a named position and ends once the PID reports it is
 * within its band (or at the timeout). The PID keeps holding the arm there after the command
 * ends, until the next arm command replaces or stops it.
 */
public class armToPosCmd extends Command {
String              m_Pos;
double              m_TestPos;
double              m_Mode;
double              m_TO;
String              line;
double              mCurrPos;
double              mTgtPos;
boolean             mUnknownPos;

/**
 * Pos names an entry of ArmSubSys.ARM_POSITIONS, or "Test", whose target is read from the
 * preferences with TestPos as the default. Mode is only logged.
 */
public armToPosCmd(String Pos, double TestPos, double Mode, double TO)
	{
        m_Pos       = Pos;
        m_TestPos   = TestPos;
        m_Mode      = Mode;
        m_TO        = TO;
	requires(Robot.armSubSys);
	}

    protected void initialize()
        {
        mCurrPos    = Robot.armSubSys.getArmPos();
        setTimeout(m_TO);
        // Reset because the same instance can be rerun with the same fields.
        mUnknownPos = false;
        
        // The preference is read on every init, so a changed value applies on the next run.
        if ( m_Pos.equals("Test") ) {
            // A stored preference overrides TestPos; TestPos is only the default
            mTgtPos = Robot.prefs.getDouble( "Arm_10_Test_Pos", m_TestPos );
        } else if ( ArmSubSys.ARM_POSITIONS.containsKey(m_Pos) ) {
            // Checked before get, because unboxing a missing entry's null would throw.
            mTgtPos = ArmSubSys.ARM_POSITIONS.get(m_Pos);
        } else {
            mUnknownPos = true;
        }
        
        if ( mUnknownPos ) {
            line = "armToPosCmd Init! - UNKNOWN position " + m_Pos + " - arm not moved";
            System.out.println(line);
            Robot.logger.appendLog(line);
            return;
        }
        
        line = "armToPosCmd Init!   Pos=" + m_Pos + " Target=" + mTgtPos + "  (CurrPos=" + mCurrPos + ")";
        line += " TestPos=" + m_TestPos + " Mode=" + m_Mode + " TO=" + m_TO;
        System.out.println(line);
        Robot.logger.appendLog(line);
        
        // The PID runs on its own from here; this command only watches its status
        Robot.armSubSys.armToPos(mTgtPos);
        }
    
    @Override
    protected void execute()
    {
    }

    @Override
    protected boolean isFinished() {
        // Checked first, so an unknown name ends at once and leaves any running arm PID as it was.
        if ( mUnknownPos ) {
            return true;
        }
        if(isTimedOut()) {
            line = "armToPosCmd - Has TIMED OUT !!  ArmPos=" + Robot.armSubSys.getArmPos();
            Robot.logger.appendLog(line);
            System.out.println(line);
            return true;
        }
        // armToPos replaced any earlier PID, so this status belongs to this target.
        if ( Robot.armSubSys.getPidStatus() == SuperPid.PidStatus.ATEND ) {
            line = "armToPosCmd - Done - arm is at " + m_Pos + "  ArmPos=" + Robot.armSubSys.getArmPos();
            Robot.logger.appendLog(line);
            System.out.println(line);
            return true;
        }
        return false;
    }

    @Override
    protected void end()
        { 
        // The PID is left running so it keeps holding the arm at the target
        line = "armToPosCmd at end!";  
		System.out.println(line);
        Robot.logger.appendLog(line);

		}

    /**
     * Interruption also leaves the PID running.
     */
    protected void interrupted()
            { end(); }
}
