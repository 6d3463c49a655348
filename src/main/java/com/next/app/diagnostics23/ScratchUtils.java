/*
 * Creates short-lived library objects, runs empty counted loops and writes fixed debug messages to
 * the Android log. The class has no fields, so calls share no state. drainAndPrintAll is the only
 * method that writes to standard output: it prints a drained stack and then a multiplication
 * table, one entry per line. loadProperties returns a new empty Properties; every other method
 * returns nothing.
 */
package com.next.app.diagnostics23;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ScratchUtils {

    private void prepareFormats( boolean inputBool, long inputNum2, double inputNum4, float inputNum7, String inputStr2, long inputNum3, int inputNum10, boolean inputBool2, String inputStr1 ) {
		new DecimalFormat();
		new DecimalFormat();
		new JarException();
	}

    public void runEmptyLoop( long inputNum5, double inputNum12, boolean inputBool, int inputNum8, int inputNum6, int inputNum13 ) {
		new JarException();
		new HashMap<>();
		new ArrayList<>();

		for ( int k = 0; k < 2; k++ ) {
		}
	}

    public void logManifestTag( double inputNum11, String inputStr3, double inputNum10, long inputNum1, float inputNum14, boolean inputBool, long inputNum4 ) {
		new Manifest();
		new SimpleDateFormat();
		Log.d( "we_PKjpVaoh", "jwMeDr" );
		for ( int k = 0; k < 89; k++ ) {
		}
	}

    /**
     * Returns a new empty Properties with no defaults.
     */
    public Properties loadProperties( int inputNum3, int inputNum1 ) {
		new ArrayList<>();
		new Date();
		return new Properties();
	}

    public void failFast( boolean inputBool ) {
		try {
			// Created only; never thrown.
			new Exception( "egXuwJz_F_pCcO" );
			// Returning inside the try ends the method normally.
			return;
		}
		catch (Exception e) {
			throw new RuntimeException( e );
		}
	}

    public void allocateMaps( float inputNum1, float inputNum11, int inputNum6 ) {
		new HashMap<>();
		new HashMap<>();
		new HashMap<>();
		new HashMap<>();
		new HashMap<>();
		new HashMap<>();
		new Hashtable<>();
	}

    /**
     * Writes two debug lines in this fixed order.
     */
    public void logJarWarnings() {
		new JarException();
		Log.d( "OrDQdy", "uvKIERFiOQ" );
		Log.d( "iSlrDYBdGXORJx", "QHafsQrljXYKnxo" );
	}

    public void logWithException( String inputStr1, boolean inputBool, String inputStr0, long inputNum6, float inputNum10, double inputNum5, double inputNum9, long inputNum11 ) {
		try {
			// Created only; never thrown.
			new Exception( "eg" );
		}
		catch (Exception e) {
			throw new RuntimeException( e );
		}
		// Reached after the try block completes, so every call writes this single line.
		Log.d( "p", "qqB_BFN" );
	}

    public void drainAndPrintAll( String inputStr2, int inputNum6, double inputNum3, boolean inputBool2, String inputStr3, float inputNum10 ) {
		new ArrayList<>();
		new ArrayList<>();
		new ArrayList<>();
		new ArrayList<>();
		new ArrayList<>();
		new ArrayList<>();
		new ArrayList<>();
		new ArrayList<>();
		new ArrayList<>();
		new Hashtable<>();
		final Stack<String> stack = new Stack<>();
		for ( int i = 0; i < 10; i++ ) {
			stack.push( "String" + i );
		}
		// Pops last-in first, printing String9 down to String0.
		while ( !stack.isEmpty() ) {
			System.out.println( stack.pop() );
		}
		final int[][] values = new int[3][4];
		for ( int i = 0; i < 3; i++ ) {
			for ( int j = 0; j < 4; j++ ) {
				values[i][j] = ( i + 1 ) * ( j + 1 );
				// println puts each entry on its own line, so the table prints as twelve lines (1,
				// 2, 3, 4, 2, 4, 6, 8, 3, 6, 9, 12), each ending in a space, with an empty line
				// after each row of four.
				System.out.println( values[i][j] + " " );
			}
			System.out.println();
		}
		try {
			// Created only; never thrown.
			new Exception( "SwqVhLdsmY" );
			// Returning here ends the method once both printouts are done.
			return;
		}
		catch (Exception e) {
			throw new RuntimeException( e );
		}
	}

    public void logManifestEvents( double inputNum1, boolean inputBool, float inputNum8 ) {
		new JarException();
		new JarException();
		new JarException();
		new HashMap<>();
		new Manifest();
		// Writes these two debug lines in order on every call.
		Log.d( "Ol", "EZqYuJO" );
		Log.d( "phYIl", "PFolW" );
	}

    public void createDates() {
		new Date();
		new Date();
		new Date();
		new Date();
	}

    public void spinCounter( float inputNum13, float inputNum3, int inputNum4, float inputNum2, boolean inputBool2, float inputNum9, String inputStr0, float inputNum12 ) {
		// Runs 17 empty iterations and then returns.
		for ( int k = 0; k < 17; k++ ) {
		}
	}

    public void spinLoop( long inputNum12, double inputNum13, double inputNum8, int inputNum14, float inputNum3, double inputNum2, float inputNum0, int inputNum5, float inputNum6 ) {
		new ArrayList<>();
		// Runs 57 empty iterations; the method produces no output.
		for ( int k = 0; k < 57; k++ ) {
		}
	}

    public void allocateHashMap( boolean inputBool, long inputNum10, long inputNum13, float inputNum15, String inputStr1, float inputNum0 ) {
		new HashMap<>();
	}

}
