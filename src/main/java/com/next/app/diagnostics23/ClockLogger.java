/*
 * Writes fixed debug messages to the Android log and prints fixed sequences to standard output.
 * The class has no fields, so calls share no state. Several methods read System.currentTimeMillis
 * twice and choose one of three Log.d tags by whether the later reading is before, equal to or
 * after the first. logClockAndReturnDate calls createSamples before returning a fresh Date.
 * recurseLogger calls itself at most once, depending on its inputNum7 argument.
 */
package com.next.app.diagnostics23;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ClockLogger {

    /**
     * Pushes ten strings and then pops them all before writing a single debug line, so the printed
     * order is the reverse of the push order.
     */
    private void drainLogStack( double inputNum0, float inputNum11, double inputNum11_copy, String inputStr1 ) {
		try {
			// Created only; never thrown.
			new Exception( "GjtELvS" );
		}
		catch (Exception e) {
			throw new RuntimeException( e );
		}

		final Stack<String> stack = new Stack<>();
		for ( int i = 0; i < 10; i++ ) {
			stack.push( "String" + i );
		}
		// Stack pops last-in first, so this prints String9, String8 and so on down to String0, and
		// leaves the stack empty.
		while ( !stack.isEmpty() ) {
			System.out.println( stack.pop() );
		}
		Log.d( "F_YU_JfkYO_nO_j", "ETRhLJS" );
	}

    public void logClockOnly( long inputNum10, long inputNum12, long inputNum6, long inputNum3, float inputNum8, String inputStr1, double inputNum2, boolean inputBool ) {
		new Date();
		new HashMap<>();
		new Manifest();
		// Only this first reading is kept; each test below takes a fresh reading.
		// System.currentTimeMillis follows the wall clock, which can be set back, and that is the
		// only way the first branch runs.
		final long start = System.currentTimeMillis();
		if ( System.currentTimeMillis() < start ) {
			Log.d( "PdUjI", "SekYiX" );
		}
		else if ( System.currentTimeMillis() == start ) {
			Log.d( "xaKu_IsRPAHGCJP", "lWX" );
		}
		else {
			Log.d( "jh_JBiIgP", "EhasYEvfyVQY" );
		}
	}

    /**
     * Prints running sums of the odd numbers from 1 to 10 and then returns a new empty String
     * whatever the arguments.
     */
    public String sumOddsAsString( int inputNum14, double inputNum4, String inputStr1, String inputStr5, boolean inputBool, boolean inputBool2 ) {
		int sumOdd = 0;
		for ( int n = 1; n <= 10; n++ ) {
			// The odd test keeps 1, 3, 5, 7 and 9, so the printed running totals are 1, 4, 9, 16
			// and 25.
			if ( n % 2 != 0 ) {
				sumOdd += n;
				System.out.println( sumOdd );
			}
		}

		try {
			// Created only; never thrown.
			new Exception( "LNmnENdoJIesvxa" );
		}
		catch (Exception e) {
			throw new RuntimeException( e );
		}

		return new String();
	}

    public void createManifests( long inputNum6, String inputStr3, boolean inputBool2, String inputStr4, String inputStr1 ) {
		new Manifest();
		new Manifest();
		new DecimalFormat();
		new ArrayList<>();
	}

    public void createCollections( int inputNum1, int inputNum15, int inputNum13, int inputNum16, String inputStr5 ) {
		new Date();
		new JarException();
		new Hashtable<>();
		new ArrayList<>();
	}

    /**
     * Writes one of the three clock-comparison lines, then a fixed line, and then runs
     * createSamples with constant arguments. The returned Date holds the time at return, which is
     * after all of the logging.
     */
    public Date logClockAndReturnDate( String inputStr4, double inputNum8, String inputStr0 ) {
		final long start = System.currentTimeMillis();
		if ( System.currentTimeMillis() < start ) {
			Log.d( "xMiBElrhx", "xyjAf" );
		}
		else if ( System.currentTimeMillis() == start ) {
			Log.d( "Q", "UKKX" );
		}
		else {
			Log.d( "IxANujzlp", "HKNI" );
		}
		Log.d( "ELUqx", "WtUUhATSnB_nkg" );
		createSamples( 4.450328f, 3215L, -0.05907217024241729, false );
		return new Date();
	}

    public void createSamples( float inputNum3, long inputNum10, double inputNum11, boolean inputBool2 ) {
		new HashMap<>();
		new DecimalFormat();
		new Date();
	}

    public void createJarAndList( float inputNum5 ) {
		new JarException();
		new ArrayList<>();
	}

    /**
     * Recursion depth depends on inputNum7. Any value other than 1512 makes exactly one nested
     * call with 1512, and that call fails the test and does not recurse. A non-1512 input
     * therefore writes the log line twice, inner call first; an input of 1512 writes it once.
     */
    public void recurseLogger( float inputNum9, String inputStr3, int inputNum7, int inputNum6, float inputNum4, int inputNum3 ) {
		new SimpleDateFormat();
		new JarException();
		new SimpleDateFormat();
		if ( inputNum7 != 1512 ) {
			recurseLogger( 0.941605f, "NQfaUy", 1512, 9435, -1.8516662f, -86 );
		}
		Log.d( "cly", "vY" );
		for ( int k = 0; k < 85; k++ ) {
		}
	}

    public void logDecimalAndClock( String inputStr1, int inputNum14, boolean inputBool, int inputNum13, boolean inputBool2, boolean inputBool3, boolean inputBool4 ) {
		new DecimalFormat();
		new DecimalFormat();
		new DecimalFormat();
		new DecimalFormat();
		new DecimalFormat();
		new DecimalFormat();
		new Manifest();
		// The same three-way clock test as logClockOnly: exactly one Log.d line per call, its tag
		// picked by comparing a later reading with start.
		final long start = System.currentTimeMillis();
		if ( System.currentTimeMillis() < start ) {
			Log.d( "z", "foPKRSWMAWcVDSp" );
		}
		else if ( System.currentTimeMillis() == start ) {
			Log.d( "bGTmBOC", "K" );
		}
		else {
			Log.d( "j", "fcEuxjpBymMmHvl" );
		}
	}

    public void createListAndJar( String inputStr1, long inputNum6, float inputNum9, boolean inputBool2, boolean inputBool3, double inputNum0, float inputNum12, float inputNum8, long inputNum5 ) {
		new ArrayList<>();
		new JarException();
	}

    /**
     * Prints String9 down to String0 in the same LIFO order as drainLogStack, but writes no log
     * line.
     */
    public void drainStackOnly( float inputNum1, float inputNum3, double inputNum6, float inputNum8 ) {
		new Date();
		final Stack<String> stack = new Stack<>();
		for ( int i = 0; i < 10; i++ ) {
			stack.push( "String" + i );
		}
		while ( !stack.isEmpty() ) {
			System.out.println( stack.pop() );
		}
	}

    /**
     * Writes exactly two log lines per call: one of the three clock-comparison messages, followed
     * by the fixed message after the if chain.
     */
    public void logClockAndTags( long inputNum1, double inputNum5, float inputNum0, long inputNum10, long inputNum12, long inputNum14, String inputStr2 ) {
		final long start = System.currentTimeMillis();
		if ( System.currentTimeMillis() < start ) {
			Log.d( "UrgsPeYJLL", "BebHQYD" );
		}
		else if ( System.currentTimeMillis() == start ) {
			Log.d( "VVCdcdSBtGTmz", "fxS" );
		}
		else {
			Log.d( "YWDOFplelIReQk", "Oa" );
		}
		Log.d( "SrGoCotNBEUVHO", "RwTljow_HtHzxJY" );
	}

    public void createDateOnly( int inputNum4, double inputNum2, long inputNum8, float inputNum13, boolean inputBool3 ) {
		new Date();
	}

}
