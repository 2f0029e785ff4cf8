/*
 * Keeps the arm pressed up at its upper limit until a timeout expires. On each pass it drives the
 * arm up at 0.15 while the upper limit switch is not pressed, and at 0.1 once the switch is
 * pressed. initialize reads the position for its log line, stops the arm PID and starts the
 * timeout. isFinished ends the command only on that timeout and logs it.
 */
package robot.commands;

import edu.wpi.first.wpilibj.command.Command;

import robot.Robot;

public class armHoldAtTopCmd extends Command {
int                 m_Mode;
double              m_TO;
String              line;
double              kHOLDPWR        = 0.1;
double              kRAISEPWR       = 0.15;
double              mCurrPos        = 0.0;
double              mTgtPos;
int                 mDir;
int                 state;

public armHoldAtTopCmd(int Mode, double TO)
	{
        m_Mode      = Mode;
        m_TO        = TO;
	requires(Robot.armSubSys);
	}

    protected void initialize()
        {
        mCurrPos    = Robot.armSubSys.getArmPos();
        line = "ArmHoldAtTop Cmd Init!   (CurrPos=" + mCurrPos + ")";
        System.out.println(line);
        Robot.logger.appendLog(line);
        // Stops the arm PID so only this command drives the arm.
        Robot.armSubSys.stopPID();
        // With a TO of 0, the first isFinished check already reports a time-out.
        setTimeout(m_TO);
        }
    
   
    @Override
    protected void execute()
    {

        // This check runs on every pass, so if the arm drops off the switch, the higher raise
        // power is sent again.
        if ( Robot.armSubSys.isUpperLmtSwNotPressed() )
            Robot.armSubSys.armMoveMtr(kRAISEPWR, true);
        else
            Robot.armSubSys.armMoveMtr(kHOLDPWR, true);
        }

    @Override
    protected boolean isFinished() {
        if(isTimedOut()) {
            line = "ArmHoldAtTop - Has TIMED OUT !!";
            Robot.logger.appendLog(line);
            System.out.println(line);
            return true; }
        else
            return false;
    }

    @Override
    protected void end()
        { 
        line = "ArmHoldAtTop Cmd at end!";  
		System.out.println(line);
        Robot.logger.appendLog(line);

		}

    protected void interrupted()
            { end(); }
}
