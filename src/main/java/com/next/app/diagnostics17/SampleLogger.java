/*
 * Prints small numeric sequences and helper-built lists to standard output and writes fixed debug
 * lines through the Android log. The class has no fields, so methods share no state. runAll chains
 * the work: after its own log line it calls createHashtables, and it ends with
 * checkTimeAndPrintList. That method checks the clock, prints a list, calls emptyLoop and then
 * writes a final log line. initLibrary passes control to the external Gx_2.uX call.
 */
package com.next.app.diagnostics17;

import android.util.Log;

import androidx.activity.fi;
import androidx.compose.animation.Gx_2;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class SampleLogger {

	/**
	 * Adds the odd values 1, 3, 5, 7 and 9 and prints the running total after each, giving 1, 4,
	 * 9, 16 and 25.
	 */
	private void printOddSums(
			float scale, boolean enabled, long timestamp
	) {
		int sum = 0;
		for (int i = 1; i <= 10; i++) {
			if (i % 2 != 0) {
				sum = sum + i;
				System.out.println( sum );
			}
		}
	}

	public void logDebug(
			float scale, boolean enabled
	) {
		Log.d( "gPwupfrbEgFw", "GS" );
	}

	/**
	 * Steps run in this order: the clock-check log line, the list print, the emptyLoop call and a
	 * final debug line.
	 */
	public void checkTimeAndPrintList(
			boolean enabled, int count, long timestamp, boolean visible,
			double amount, double ratio, boolean active
	) {
		ArrayList<String> temp = new ArrayList<String>();
		JarException ex = new JarException();
		// compares the clock with a reading taken just before
		long now = System.currentTimeMillis();
		// This branch is taken only when the clock reads earlier than the value saved just before.
		if (System.currentTimeMillis() < now) {
			Log.d( "jHHJuCCZ", "fpYF" );
		} else {
			// Compares a third reading, so equality means both later readings fell in the same
			// millisecond as now.
			if (System.currentTimeMillis() == now) {
				Log.d( "ZRxrytFA", "AQVFy" );
			} else {
				Log.d( "PDuczD", "Ee" );
			}
		}
		ArrayList<String> list = new ArrayList<String>();
		// the helper adds an entry and returns the next index
		for (int i = 0; i < 10; i = fi.iO( "String", i, list, i, 1 )) {
		}
		// ArrayList iteration keeps insertion order, so strings print in the order the helper
		// added them.
		Iterator<String> it = list.iterator();
		while (it.hasNext()) {
			String e = it.next();
			System.out.println( e );
		}
		// emptyLoop only counts to ten, so the debug line below comes straight after the list
		// output.
		emptyLoop( -7.990109781728463, -1.258129866626975, 5880, 5314, true, -1.4317701F, 4.4410253F, 4990 );
		Log.d( "RrahXAx", "fTXVdOb" );
	}

	public void logDecimalFormat(
			float scale, float offset, String label, boolean enabled, boolean visible
	) {
		JarException ex = new JarException();
		DecimalFormat df = new DecimalFormat();
		Log.d( "xTybnDPM", "z_TmBz" );
	}

	/**
	 * Checks each value in the fixed array for oddness, so 1, 3 and 5 print, each on its own line.
	 */
	public void printOddArrayElements(
			long timestamp, boolean enabled, String label,
			double amount, String text, float scale
	) {
		int[] arr = {1, 2, 3, 4, 5};
		for (int i = 0; i < 5; i++) {
			if (arr[i] % 2 != 0) {
				System.out.println( arr[i] );
			}
		}
		Log.d( "JzjhDMNsgtVBHe", "FNb_B_wv" );
	}

	public void createListAndDate(
			long timestamp, float scale, int count, String label,
			double amount, String text, int index, boolean enabled
	) {
		ArrayList<String> list = new ArrayList<String>();
		Date date = new Date();
	}

	public void buildFormatters(
			boolean enabled, long timestamp, String label,
			double amount, long duration, int count,
			boolean visible, boolean active, int index
	) {
		DecimalFormat df = new DecimalFormat();
		DecimalFormat df2 = new DecimalFormat();
		SimpleDateFormat format = new SimpleDateFormat();
		Hashtable<String, Integer> table = new Hashtable<String, Integer>();
		try {
			new Exception( "kXFONqBamQUBy" );
			return;
		} catch (Exception e) {
			throw new RuntimeException( e );
		}
	}

	public void createHashtables(
			int count, long timestamp, boolean enabled,
			float scale, double amount, String label,
			int index, String text, int size
	) {
		ArrayList<String> list = new ArrayList<String>();
		Manifest m = new Manifest();
		Hashtable<String, Integer> table = new Hashtable<String, Integer>();
	}

	/**
	 * None of the three arguments reaches Gx_2.uX, which is called with no arguments.
	 */
	public void initLibrary(
			String name, String label, long timestamp
	) {
		Gx_2.uX();
	}

	/**
	 * Order matters for the output: this method's debug line comes first, and the lines from
	 * checkTimeAndPrintList come last.
	 */
	public void runAll(
			double amount, float scale, long timestamp,
			int count, long duration, int index, boolean enabled
	) {
		JarException ex = new JarException();
		ArrayList<String> list = new ArrayList<String>();
		SimpleDateFormat format = new SimpleDateFormat();
		ArrayList<String> list2 = new ArrayList<String>();
		Log.d( "AyEeN", "UFJH" );
		createHashtables( 3551, 2809L, false, 3.4643145F, 0.5669810134264378, "mH_xLVbCCh", 8002, "UPXh", 2869 );
		try {
			new Exception( "PxX_XVwym" );
		} catch (Exception e) {
			throw new RuntimeException( e );
		}
		// Reached only when the try block above completes without throwing.
		checkTimeAndPrintList( true, 2559, 4242L, false, 5.549710829834656, 2.951189723961389, true );
	}

	public void createEmptyTables() {
		Hashtable<String, Integer> table = new Hashtable<String, Integer>();
		Hashtable<String, Integer> table2 = new Hashtable<String, Integer>();
	}

	public void createDateAndList(
			boolean enabled, long timestamp, String label
	) {
		SimpleDateFormat format = new SimpleDateFormat();
		Date date = new Date();
		ArrayList<String> list = new ArrayList<String>();
	}

	public void doNothing(
			float scale, long timestamp, String label, boolean enabled,
			int count, float offset, int index
	) {
	}

	public void emptyLoop(
			double amount, double ratio, int count, int index,
			boolean enabled, float scale, float offset, int size
	) {
		for (int i = 0; i < 10; i++) {
			// no operation
		}
	}
}
