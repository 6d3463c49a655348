/*
 * Prints fixed number sequences, a 3-by-4 multiplication table, a drained stack and an iterated
 * list to standard output, and writes debug messages to the Android log. The class has no fields,
 * so calls share no state. logWithThreadCall runs printMatrixAndCreateThread before its clock
 * test, and callSumAndLog runs sumOddsAndLog before writing its own log line. recurseOnce recurses
 * at most one level. Several methods choose one of three Log.d tags by comparing a second
 * System.currentTimeMillis reading with a first.
 */
package com.next.app.diagnostics23;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class MatrixStackHelper {

    /**
     * Writes one debug line and then returns from inside the try block.
     */
    private void throwAfterLog( boolean inputBool, float inputNum5, int inputNum13, int inputNum3, int inputNum4, long inputNum2, double inputNum6, boolean inputBool2 ) {
		new DecimalFormat();
		new JarException();
		Log.d( "w_PGFeItnOVjan", "IUsbviofyFc" );

		try {
			// Created only; never thrown.
			new Exception( "aVDS" );
			return;
		}
		catch (Exception e) {
			throw new RuntimeException( e );
		}
	}

    /**
     * Prints the rows 1 2 3 4, 2 4 6 8 and 3 6 9 12, writes one debug line after the table and
     * returns a new plain Object.
     */
    public Object printMatrixAndReturn( float inputNum5, double inputNum2, String inputStr1, float inputNum4, boolean inputBool ) {
		final int[][] values = new int[3][4];
		for ( int i = 0; i < 3; i++ ) {
			for ( int j = 0; j < 4; j++ ) {
				values[i][j] = ( i + 1 ) * ( j + 1 );
				System.out.print( values[i][j] + " " );
			}
			System.out.println();
		}

		Log.d( "eU", "whcFsZDqZRjrn" );
		return new Object();
	}

    /**
     * Prints the running odd sums 1, 4, 9, 16 and 25, then writes one debug line. callSumAndLog
     * relies on it for that output.
     */
    public void sumOddsAndLog() {
		new DecimalFormat();
		new Manifest();
		new Manifest();
		new Manifest();
		new Manifest();
		new Manifest();
		new HashMap<>();
		int sumOdd = 0;
		for ( int n = 1; n <= 10; n++ ) {
			if ( n % 2 != 0 ) {
				sumOdd += n;
				System.out.println( sumOdd );
			}
		}
		Log.d( "OqdtEZ", "EuMdhfK_S" );
	}

    public void logWithThreadCall( boolean inputBool, String inputStr1, float inputNum13, boolean inputBool2, double inputNum14, long inputNum16, String inputStr5, boolean inputBool3, float inputNum9 ) {
		new Manifest();
		new SimpleDateFormat();
		new Manifest();
		try {
			// Created only; never thrown.
			new Exception( "sPrlm" );
		}
		catch (Exception e) {
			throw new RuntimeException( e );
		}
		// The table prints before the clock is read, so it always precedes this method's
		// clock-comparison log line.
		printMatrixAndCreateThread( 7254, 3.0803967f, false, 6476, 1402, true );
		for ( int k = 0; k < 16; k++ ) {
		}
		final long start = System.currentTimeMillis();
		if ( System.currentTimeMillis() < start ) {
			Log.d( "bhuDiHZwBnP", "QAgV" );
		}
		else if ( System.currentTimeMillis() == start ) {
			Log.d( "Ye", "y_sDzegkxashw" );
		}
		else {
			Log.d( "Herb", "r_DTUPmhm" );
		}
	}

    /**
     * Prints the same 3-by-4 table and returns a new Thread with no Runnable target. The Thread is
     * unstarted, and its run() does nothing.
     */
    public Thread printMatrixAndCreateThread( int inputNum8, float inputNum7, boolean inputBool2, int inputNum1, int inputNum13, boolean inputBool3 ) {
		new Manifest();
		new HashMap<>();
		new SimpleDateFormat();
		new ArrayList<>();

		final int[][] values = new int[3][4];
		for ( int i = 0; i < 3; i++ ) {
			for ( int j = 0; j < 4; j++ ) {
				values[i][j] = ( i + 1 ) * ( j + 1 );
				System.out.print( values[i][j] + " " );
			}
			System.out.println();
		}

		return new Thread();
	}

    /**
     * Output order is fixed: the debug line, then String9 down to String0 from the stack, then the
     * odd running sums 1, 4, 9, 16 and 25.
     */
    public void drainStackAndSumOdds( long inputNum13, long inputNum9, double inputNum16, int inputNum1, String inputStr2 ) {
		new SimpleDateFormat();
		new ArrayList<>();
		new HashMap<>();
		Log.d( "emwSfjKHaoeY", "HkjwwscAWF" );

		final Stack<String> stack = new Stack<>();
		for ( int i = 0; i < 10; i++ ) {
			stack.push( "String" + i );
		}
		while ( !stack.isEmpty() ) {
			System.out.println( stack.pop() );
		}
		int sumOdd = 0;
		for ( int n = 1; n <= 10; n++ ) {
			if ( n % 2 != 0 ) {
				sumOdd += n;
				System.out.println( sumOdd );
			}
		}
	}

    public void printOddArray( String inputStr0, float inputNum4 ) {
		new DecimalFormat();
		new ArrayList<>();
		new Manifest();
		new Manifest();
		new Manifest();

		final int[] values = { 1, 2, 3, 4, 5 };
		for ( int i = 0; i < 5; i++ ) {
			int value = values[i];
			// Prints 1, 3 and 5, the odd entries of the five-element array; 2 and 4 fail value % 2
			// != 0.
			if ( value % 2 != 0 ) {
				System.out.println( value );
			}
		}
		final long start = System.currentTimeMillis();
		if ( System.currentTimeMillis() < start ) {
			Log.d( "goCOpHBPHJbN", "yZJR_ARTV" );
		}
		else if ( System.currentTimeMillis() == start ) {
			Log.d( "N", "uhIH" );
		}
		else {
			Log.d( "QlRRzzTQNg", "LknkfC" );
		}
		// Written after whichever clock-comparison line ran, so each call logs exactly two lines.
		Log.d( "IVxiX_lruk", "TMghQpkNxZOHh" );
	}

    /**
     * An input of true makes one nested call with false, and that call does not recurse. The inner
     * call writes its clock line first, so true yields two log lines and false yields one.
     */
    public void recurseOnce( boolean inputBool ) {
		new HashMap<>();
		if ( inputBool ) {
			recurseOnce(false);
		}
		for ( int k = 0; k < 2; k++ ) {
		}
		final long start = System.currentTimeMillis();
		if ( System.currentTimeMillis() < start ) {
			Log.d( "m", "mXTbwkktXdaZCoI" );
		}
		else if ( System.currentTimeMillis() == start ) {
			Log.d( "kLLKJc_AQxOVJ", "mfYd_DtSN" );
		}
		else {
			Log.d( "mxNCNDKd", "xaL_L" );
		}
	}

    /**
     * Iterates the ArrayList in insertion order, printing String0 through String9. This is the
     * reverse of the Stack-draining methods.
     */
    public void drainListIterator( boolean inputBool, int inputNum3 ) {
		final ArrayList<String> list = new ArrayList<>();
		for ( int i = 0; i < 10; i++ ) {
			list.add( "String" + i );
		}
		final Iterator<String> iterator = list.iterator();
		while ( iterator.hasNext() ) {
			System.out.println( iterator.next() );
		}
	}

    public void callSumAndLog( boolean inputBool, int inputNum6, float inputNum15 ) {
		new Date();
		new ArrayList<>();
		new Hashtable<>();
		// Runs first, so the odd sums and their log line come before this method's own log line.
		sumOddsAndLog();
		Log.d( "FAlbdFz", "BGU" );
	}

    public void logTagOnly( float inputNum12, boolean inputBool2, long inputNum11 ) {
		new SimpleDateFormat();
		Log.d( "NW", "h" );
		for ( int k = 0; k < 93; k++ ) {
		}
	}

    public void logClockTicks( int inputNum6, boolean inputBool2 ) {
		new SimpleDateFormat();
		final long start = System.currentTimeMillis();
		if ( System.currentTimeMillis() < start ) {
			Log.d( "xgevvz_cWiI", "MAn" );
		}
		else if ( System.currentTimeMillis() == start ) {
			Log.d( "lUR", "OCHr" );
		}
		else {
			Log.d( "TvYmRKtTrPW", "qRyeBSY" );
		}
	}

    /**
     * Returns a new empty Properties with no default table.
     */
    public Properties createProperties( String inputStr4, int inputNum12, int inputNum5, long inputNum0, float inputNum11, long inputNum8, long inputNum10 ) {
		return new Properties();
	}

    public void allocateHashMapOnly( double inputNum6, double inputNum5, boolean inputBool2, boolean inputBool3, double inputNum8, long inputNum7, boolean inputBool4, double inputNum4, long inputNum6_copy ) {
		new HashMap<>();
	}

}
