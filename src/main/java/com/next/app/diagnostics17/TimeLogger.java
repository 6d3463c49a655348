/*
 * Combines clock comparisons, helper-filled collections and small arithmetic loops, printing
 * results to standard output and writing fixed debug lines through the Android log. The class
 * holds no fields, so calls share no state. printListAndLog ends by calling logMessages, and
 * runDateCheck calls createDateLoop after IntrinsicMeasures.prepare. printAllCollections runs the
 * clock check, then prints a stack, a list and a map in that order, each with its own iteration
 * order.
 */
package com.next.app.diagnostics17;

import net3.ComposeHelpers;

import app.diag.AppUtils;

import app.drawable2.IntrinsicMeasures;

import keys.KeyNames;

import android.util.Log;

import androidx.activity.fi;
import androidx.appcompat.widget.aZi;
import androidx.compose.foundation.Ux_2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class TimeLogger {

	/**
	 * Only stack is filled; its strings print last-pushed first until the stack is empty.
	 */
	public void printStack(
			double amount, int count, float scale
	) {
		ArrayList<String> list = new ArrayList<String>();
		SimpleDateFormat format = new SimpleDateFormat();
		SimpleDateFormat format2 = new SimpleDateFormat();
		Stack<String> stack = new Stack<String>();
		// the helper pushes an entry and returns the next index
		for (int i = 0; i < 10; i = Ux_2.iO( "String", i, stack, i, 1 )) {
		}
		while (!stack.isEmpty()) {
			String e = stack.pop();
			System.out.println( e );
		}
	}

	/**
	 * Logs one of three clock-check lines, then prints a 3 by 4 multiplication table.
	 */
	public void printMatrix() {
		// compares the clock with a reading taken just before
		long now = System.currentTimeMillis();
		// Reached only when the clock stepped backward between reading now and this comparison.
		if (System.currentTimeMillis() < now) {
			Log.d( "yfbvlU", "YUGJvhK" );
		} else {
			// A separate, third reading decides this branch; it matches only inside the same
			// millisecond as now.
			if (System.currentTimeMillis() == now) {
				Log.d( "L", "ziw_nzt_yaM" );
			} else {
				Log.d( "JgJr", "Ri" );
			}
		}
		int[][] matrix = new int[3][4];
		for (int i = 0; i < 3; i++) {
			for (int j = 0; j < 4; j++) {
				// Gives rows 1 2 3 4, 2 4 6 8 and 3 6 9 12; for example i 1, j 2 gives 2 times 3,
				// or 6.
				matrix[i][j] = (i + 1) * (j + 1);
				AppUtils.printAppended( new StringBuilder(), matrix[i][j], " ", System.out );
			}
			// Each row is ended after its four values.
			System.out.println();
		}
	}

	public void logJarException(
			long timestamp, long duration, boolean enabled,
			int count, int index, boolean visible,
			float scale, String label
	) {
		JarException ex = new JarException();
		Log.d( "sbuA_HOjrBxHFf", "V_HozROTHyw" );
	}

	/**
	 * After the counting loop, it prints the running odd sums 1, 4, 9, 16 and 25.
	 */
	public void sumOddAndLoop(
			double amount, long timestamp, float scale,
			String label, long duration, float offset, double ratio
	) {
		HashMap<String, Integer> map = new HashMap<String, Integer>();
		ArrayList<String> list = new ArrayList<String>();
		for (int i = 0; i < 41; i++) {
			// no operation
		}
		int sum = 0;
		for (int i = 1; i <= 10; i++) {
			if (i % 2 != 0) {
				sum = sum + i;
				System.out.println( sum );
			}
		}
	}

	/**
	 * Exactly one of the three clock-check lines is written, and the final debug line follows it
	 * whichever branch ran.
	 */
	public void logTimeState(
			double amount, String label, int count, String text
	) {
		// compares the clock with a reading taken just before
		long now = System.currentTimeMillis();
		if (System.currentTimeMillis() < now) {
			Log.d( "Cq", "FbcPNW" );
		} else {
			if (System.currentTimeMillis() == now) {
				Log.d( "KTlMfLdQuJZKp", "JDIZ" );
			} else {
				Log.d( "YA", "cPKCwRzxg" );
			}
		}
		Log.d( "MdZubSJAaccXTqD", "lKwfRQR_xCZz" );
	}

	/**
	 * Of the collections created here, only list3 is filled and printed; logMessages then adds two
	 * debug lines.
	 */
	public void printListAndLog(
			boolean enabled, int count, String label, boolean visible
	) {
		ArrayList<String> list = new ArrayList<String>();
		JarException ex = new JarException();
		HashMap<String, Integer> map = new HashMap<String, Integer>();
		HashMap<String, Integer> map2 = new HashMap<String, Integer>();
		ArrayList<String> list2 = new ArrayList<String>();
		ArrayList<String> list3 = new ArrayList<String>();
		// the helper adds an entry and returns the next index
		for (int i = 0; i < 10; i = fi.iO( "String", i, list3, i, 1 )) {
		}
		Iterator<String> it = list3.iterator();
		while (it.hasNext()) {
			String e = it.next();
			System.out.println( e );
		}
		logMessages( 4977, 0.9494586510516392 );
	}

	/**
	 * aZi.sx runs before the sums are printed, and the StringBuilder returned is empty, not the
	 * printed sums.
	 */
	public StringBuilder buildSumString(
			boolean enabled, long timestamp
	) {
		aZi.sx();
		int sum = 0;
		for (int i = 1; i <= 10; i++) {
			if (i % 2 != 0) {
				sum = sum + i;
				System.out.println( sum );
			}
		}
		return new StringBuilder();
	}

	/**
	 * The returned Date is taken after the 78-step loop, so it reflects the time at return, not at
	 * entry.
	 */
	public Date createDateLoop(
			float scale, float offset, boolean enabled,
			float alpha, String label, long timestamp,
			String text, float weight, double amount
	) {
		JarException ex = new JarException();
		HashMap<String, Integer> map = new HashMap<String, Integer>();
		ArrayList<String> list = new ArrayList<String>();
		SimpleDateFormat format = new SimpleDateFormat();
		for (int i = 0; i < 78; i++) {
			// no operation
		}
		return new Date();
	}

	/**
	 * The Date that createDateLoop returns is discarded here.
	 */
	public void runDateCheck(
			float scale
	) {
		IntrinsicMeasures.prepare();
		createDateLoop( -7.664061F, 1.4139853F, false, -5.9686728F, "SRg", 5276L, "VgSJMQ", 1.1535556F, 2.866714696012224 );
		for (int i = 0; i < 71; i++) {
			// no operation
		}
	}

	/**
	 * Writes two debug lines in fixed order; neither argument is read.
	 */
	public void logMessages(
			int count, double amount
	) {
		Log.d( "uagi", "nETL" );
		Log.d( "p_biX", "svgqKHSyccnuxZ" );
	}

	/**
	 * Output order follows the code: the clock-check line, then the stack, the list and the map.
	 */
	public void printAllCollections(
			long timestamp, double amount, long duration
	) {
		// compares the clock with a reading taken just before
		long now = System.currentTimeMillis();
		if (System.currentTimeMillis() < now) {
			Log.d( "XkhlxFpTVvho", "FXjNdlD" );
		} else {
			if (System.currentTimeMillis() == now) {
				Log.d( "pFxgyAU", "wqZCsXzUSWKLD" );
			} else {
				Log.d( "bZHjjwGtam", "CMqm" );
			}
		}
		Stack<String> stack = new Stack<String>();
		// the helper pushes an entry and returns the next index
		for (int i = 0; i < 10; i = Ux_2.iO( "String", i, stack, i, 1 )) {
		}
		// Popping empties the stack and prints strings in reverse push order.
		while (!stack.isEmpty()) {
			String e = stack.pop();
			System.out.println( e );
		}
		ArrayList<String> list = new ArrayList<String>();
		// the helper adds an entry and returns the next index
		for (int i = 0; i < 10; i = fi.iO( "String", i, list, i, 1 )) {
		}
		// The list prints in insertion order, unlike the stack above it.
		Iterator<String> it = list.iterator();
		while (it.hasNext()) {
			String e = it.next();
			System.out.println( e );
		}
		HashMap<String, Integer> map = new HashMap<String, Integer>();
		// the helper puts an entry and returns the next index
		for (int i = 0; i < 10; i = ComposeHelpers.putAndNext( i, map, KeyNames.format( "Key", i ), i, 1 )) {
		}
		// Map entries print in hash order, which can differ from the order of indices 0 to 9.
		Iterator<HashMap.Entry<String, Integer>> it2 = map.entrySet().iterator();
		while (it2.hasNext()) {
			HashMap.Entry<String, Integer> e2 = it2.next();
			System.out.println( e2 );
		}
	}

	public void logWithFormat(
			String label
	) {
		Manifest m = new Manifest();
		SimpleDateFormat format = new SimpleDateFormat();
		Log.d( "R_KvoIJIjBarv", "rZ" );
	}

	public void createLists() {
		SimpleDateFormat format = new SimpleDateFormat();
		SimpleDateFormat format2 = new SimpleDateFormat();
		ArrayList<String> list = new ArrayList<String>();
		ArrayList<String> list2 = new ArrayList<String>();
		ArrayList<String> list3 = new ArrayList<String>();
		ArrayList<String> list4 = new ArrayList<String>();
		ArrayList<String> list5 = new ArrayList<String>();
		ArrayList<String> list6 = new ArrayList<String>();
		ArrayList<String> list7 = new ArrayList<String>();
		ArrayList<String> list8 = new ArrayList<String>();
		ArrayList<String> list9 = new ArrayList<String>();
		for (int i = 0; i < 68; i++) {
			// no operation
		}
	}

	public void createFormatter(
			double amount, double ratio, long timestamp, int count,
			double weight, boolean enabled, double offset, String label
	) {
		SimpleDateFormat format = new SimpleDateFormat();
	}
}
