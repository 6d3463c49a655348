/*
 * Prints small fixed tables and sequences to standard output and writes debug messages to the
 * Android log. The class has no fields, so calls share no state. logAndPrintMatrix logs a line,
 * calls logAndReturnObject and then prints a 3-by-4 multiplication table. logClockState calls
 * ignoreArguments before its clock test. Several methods pick one of three Log.d tags by comparing
 * a second System.currentTimeMillis reading against a first.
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
import java.util.jar.Manifest;

public class LogDemo {

    /**
     * Fills values[i][j] with (i+1)*(j+1) and prints each row on one line, each number followed by
     * a space: 1 2 3 4, then 2 4 6 8, then 3 6 9 12.
     */
    private void printIntMatrix( boolean inputBool, double inputNum8, float inputNum1 ) {
		new HashMap<>();
		new ArrayList<>();
		new Date();

		final int[][] values = new int[3][4];
		for (int i = 0; i < 3; i++) {
			for (int j = 0; j < 4; j++) {
				values[i][j] = (i + 1) * (j + 1);
				System.out.print(values[i][j] + " ");
			}
			System.out.println();
		}
	}

    /**
     * Order is fixed: one debug line, then logAndReturnObject, which writes two more lines, then
     * the table printout. All log entries from this call therefore precede the table.
     */
    private void logAndPrintMatrix( long inputNum2, double inputNum4, float inputNum5, float inputNum10, float inputNum11, float inputNum6, double inputNum12, long inputNum7 ) {
		new Manifest();
		new HashMap<>();
		new ArrayList<>();
		Log.d( "ses_vCrKWVUZEzS", "CjJZJncLYLF" );
		logAndReturnObject( 0.51308936f, -2.0657632f, -4.843598f, 9097L, 4574, 2170, "GVkRJQB" );

		final int[][] values = new int[3][4];
		for ( int i = 0; i < 3; i++ ) {
			for ( int j = 0; j < 4; j++ ) {
				values[i][j] = ( i + 1 ) * ( j + 1 );
				System.out.print( values[i][j] + " " );
			}
			System.out.println();
		}
	}

    public void throwWrapped( String inputStr0, String inputStr3, String inputStr5, boolean inputBool, String inputStr2, int inputNum3, double inputNum9 ) {
		new ArrayList<>();
		new Date();
		new Date();

		try {
			// Created only; never thrown.
			new Exception( "mJQX" );
			// Returning inside the try ends the method here, so nothing after the try block runs.
			return;
		}
		catch (Exception e) {
			throw new RuntimeException( e );
		}
	}

    /**
     * Returns a Date holding the current time at the moment of return.
     */
    public Date createDate( String inputStr5, long inputNum1, String inputStr4, String inputStr2, float inputNum7, long inputNum13, double inputNum12 ) {
		try {
			// Created only; never thrown.
			new Exception( "SLsmplVvCsERF" );
		}
		catch (Exception e) {
			throw new RuntimeException( e );
		}

		return new Date();
	}

    /**
     * Returns a SimpleDateFormat built with the default pattern and the date format symbols of the
     * default locale.
     */
    public SimpleDateFormat createFormatter( String inputStr4, float inputNum10, String inputStr0 ) {
		new SimpleDateFormat();

		for ( int k = 0; k < 54; k++ ) {
		}
		return new SimpleDateFormat();
	}

    public void compareClockTicks( boolean inputBool, String inputStr5 ) {
		new Hashtable<>();

		// Only this reading is kept; each comparison below reads the clock again. A tick between
		// those reads moves the result to the last branch.
		final long start = System.currentTimeMillis();

		if ( System.currentTimeMillis() < start ) {
			Log.d( "b_qXUmWhuvbne", "utJnGReqnsQ" );
		}
		else if ( System.currentTimeMillis() == start ) {
			Log.d( "WsMlwuKZIzQcbIa", "IF" );
		}
		else {
			Log.d( "hdNnWuzkhIK", "yCJTJM" );
		}
	}

    public void checkClockOrder() {
		for ( int k = 0; k < 46; k++ ) {
		}
		// start is read after the loop, so only the time between this reading and the comparisons
		// decides the branch.
		final long start = System.currentTimeMillis();

		if ( System.currentTimeMillis() < start ) {
			Log.d( "IB", "jnBnN" );
		}
		else if ( System.currentTimeMillis() == start ) {
			Log.d( "GmruboLhABdWvXY", "IDEnkhOO" );
		}
		else {
			Log.d( "v", "LUYTsnjWkjl" );
		}
	}

    public void logClockState( float inputNum9, double inputNum6, boolean inputBool ) {
		new Hashtable<>();

		try {
			// Created only; never thrown.
			new Exception( "x" );
		}
		catch (Exception e) {
			throw new RuntimeException( e );
		}

		// ignoreArguments has an empty body, so this call adds only a method call before the clock
		// is read.
		ignoreArguments( "rUY", -1.4303023f, -2.639441242249747 );
		final long start = System.currentTimeMillis();

		if ( System.currentTimeMillis() < start ) {
			Log.d( "NxEyi", "hufT_ewVdFL" );
		}
		else if ( System.currentTimeMillis() == start ) {
			Log.d( "uxhZwEONi", "eOTycQWGHg" );
		}
		else {
			Log.d( "qwoV_I_EK", "TQhnYFwMa" );
		}
	}

    public void drainStack( double inputNum6, double inputNum13, float inputNum12, float inputNum10, String inputStr5, long inputNum14, long inputNum1, boolean inputBool, double inputNum9 ) {
		new DecimalFormat();
		new Date();

		final Stack<String> stack = new Stack<>();
		for ( int i = 0; i < 10; i++ ) {
			stack.push( "String" + i );
		}
		// Pops in reverse push order, printing String9 first and String0 last.
		while ( !stack.isEmpty() ) {
			System.out.println( stack.pop() );
		}
	}

    /**
     * Writes a fixed debug line, then one clock-comparison line, and returns a new plain Object.
     * logAndPrintMatrix calls it between its own log line and its table.
     */
    public Object logAndReturnObject( float inputNum13, float inputNum1, float inputNum3, long inputNum12, int inputNum8, int inputNum9, String inputStr2 ) {
		new Date();
		new Date();
		new Date();
		new Date();
		new Date();
		new ArrayList<>();
		Log.d( "vqXhKxAWAC", "ytGPOKJIkk" );
		final long start = System.currentTimeMillis();
		if ( System.currentTimeMillis() < start ) {
			Log.d( "Y", "ZVYtYjNvjBEZh" );
		}
		else if ( System.currentTimeMillis() == start ) {
			Log.d( "kZpXNyTj_ZB", "xX" );
		}
		else {
			Log.d( "aLPhFg", "PMTAfoSvKd" );
		}
		return new Object();
	}

    public void initFormatters( double inputNum14, int inputNum15, double inputNum7, long inputNum5, double inputNum8, boolean inputBool, double inputNum6, String inputStr4 ) {
		new DecimalFormat();
		new SimpleDateFormat();
		new HashMap<>();
		new Hashtable<>();
	}

    /**
     * Has an empty body; logClockState passes it constants and nothing comes back.
     */
    private void ignoreArguments( String inputStr0, float inputNum2, double inputNum8 ) {
	}

    public void createDecimalFormat( String inputStr8, boolean inputBool ) {
		new DecimalFormat();
	}

    public void doNothing( int inputNum3, double inputNum9 ) {
	}

}
