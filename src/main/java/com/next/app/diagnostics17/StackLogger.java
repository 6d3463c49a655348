/*
 * Drives stacks, lists and arrays filled by static helpers, prints them to standard output, and
 * writes fixed debug lines through the Android log. The class holds no fields, so no state carries
 * from one call to the next. recurseLog can call itself once with enabled set to false, which
 * bounds the depth at two calls. initDatesAndLists delegates to createDate. buildStackOutput and
 * fillAndPrintMatrix print their results and return new empty objects rather than what they
 * printed.
 */
package com.next.app.diagnostics17;

import app.diag.AppUtils;

import app.drawable2.IntrinsicMeasures;

import android.util.Log;

import androidx.activity.fi;
import androidx.compose.foundation.Ux_2;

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

public class StackLogger {

	public void logMapsAndDates(
			long timestamp, int count
	) {
		JarException ex = new JarException();
		ArrayList<String> list = new ArrayList<String>();
		HashMap<String, Integer> map = new HashMap<String, Integer>();
		SimpleDateFormat format = new SimpleDateFormat();
		Log.d( "H", "Fys" );
	}

	/**
	 * Writes a debug line, prints a helper-filled list, then writes one more line chosen by the
	 * clock check.
	 */
	public void logAndPrintList(
			String label
	) {
		ArrayList<String> temp = new ArrayList<String>();
		SimpleDateFormat format = new SimpleDateFormat();
		Log.d( "lPHgcEkNf", "bE_UE_emqTu_xb" );
		ArrayList<String> list = new ArrayList<String>();
		// the helper adds an entry and returns the next index
		for (int i = 0; i < 10; i = fi.iO( "String", i, list, i, 1 )) {
		}
		// The iterator walks the list in insertion order, one string per line.
		Iterator<String> it = list.iterator();
		while (it.hasNext()) {
			String e = it.next();
			System.out.println( e );
		}
		// compares the clock with a reading taken just before
		long now = System.currentTimeMillis();
		// Taken only if the clock moved backward since now was read.
		if (System.currentTimeMillis() < now) {
			Log.d( "nPn", "wmnNWmNr" );
		} else {
			// Uses a third reading, so this branch runs only when that reading matches now to the
			// millisecond.
			if (System.currentTimeMillis() == now) {
				Log.d( "I", "VraYRNxiEXTc_y" );
			} else {
				Log.d( "nZZad", "FIIb_dtbzTD" );
			}
		}
	}

	/**
	 * IntrinsicMeasures.prepare runs at the start of every call, including the nested one.
	 */
	public void recurseLog(
			double amount, boolean enabled, String label, double ratio,
			long timestamp, float scale, String text, String name
	) {
		IntrinsicMeasures.prepare();
		// when enabled, calls itself once more with fixed arguments
		if (enabled) {
			// The nested call passes enabled as false, so it cannot recurse again. With enabled
			// true, prepare runs twice and the nested call's debug line is written before this
			// call's.
			recurseLog( 1.6783678093061438, false, "XE_Eee", 1.5123564735582697, 625L, 0.70296556F, "CbmvnU_EhZ", "UhZXFThbx" );
		}
		// Written once per call: once when enabled is false, twice when it is true.
		Log.d( "hWHXiYLvP", "Yi_BBKQjSM" );
		for (int i = 0; i < 63; i++) {
			// no operation
		}
	}

	public void createDateObjects() {
		Date date = new Date();
		SimpleDateFormat format = new SimpleDateFormat();
		SimpleDateFormat format2 = new SimpleDateFormat();
		HashMap<String, Integer> map = new HashMap<String, Integer>();
	}

	public void createTableAndExceptions(
			double amount, String label, String text, double ratio
	) {
		Hashtable<String, Integer> table = new Hashtable<String, Integer>();
		JarException ex = new JarException();
		JarException ex2 = new JarException();
		ArrayList<String> list = new ArrayList<String>();
	}

	/**
	 * Prints the stack contents last-pushed first, then the odd values of a fixed array.
	 */
	public void printStackAndArray() {
		DecimalFormat df = new DecimalFormat();
		Stack<String> stack = new Stack<String>();
		// the helper pushes an entry and returns the next index
		for (int i = 0; i < 10; i = Ux_2.iO( "String", i, stack, i, 1 )) {
		}
		// Draining with pop leaves the stack empty and reverses the helper's push order.
		while (!stack.isEmpty()) {
			String e = stack.pop();
			System.out.println( e );
		}
		// Of 1 to 5, only 1, 3 and 5 pass the odd test and are printed.
		int[] arr = {1, 2, 3, 4, 5};
		for (int i = 0; i < 5; i++) {
			if (arr[i] % 2 != 0) {
				System.out.println( arr[i] );
			}
		}
		for (int i = 0; i < 34; i++) {
			// no operation
		}
	}

	/**
	 * The stack contents go only to standard output; the returned StringBuilder is new and empty.
	 */
	public StringBuilder buildStackOutput(
			boolean enabled, boolean visible, boolean active, float scale
	) {
		Date date = new Date();
		HashMap<String, Integer> map = new HashMap<String, Integer>();
		Stack<String> stack = new Stack<String>();
		// the helper pushes an entry and returns the next index
		for (int i = 0; i < 10; i = Ux_2.iO( "String", i, stack, i, 1 )) {
		}
		while (!stack.isEmpty()) {
			String e = stack.pop();
			System.out.println( e );
		}
		return new StringBuilder();
	}

	public void createJarObjects(
			float scale, double amount, long timestamp,
			int count, double ratio, int index
	) {
		ArrayList<String> list = new ArrayList<String>();
		HashMap<String, Integer> map = new HashMap<String, Integer>();
		Manifest m = new Manifest();
		JarException ex = new JarException();
	}

	/**
	 * Passes control to createDate with fixed arguments; this method's own parameters are not
	 * forwarded.
	 */
	public void initDatesAndLists(
			boolean enabled, float scale, String label
	) {
		Date date = new Date();
		SimpleDateFormat format = new SimpleDateFormat();
		ArrayList<String> list = new ArrayList<String>();
		Manifest m = new Manifest();
		createDate( -5.5308514F, true, 5.523867F, 680L, "sBP", 1103, true, true, -1.4380456F );
	}

	/**
	 * Prints a 3 by 4 table after one debug line and returns a new, empty Properties object.
	 */
	public Properties fillAndPrintMatrix() {
		SimpleDateFormat format = new SimpleDateFormat();
		SimpleDateFormat format2 = new SimpleDateFormat();
		Manifest m = new Manifest();
		Log.d( "pJbEv", "UR_pf" );
		int[][] matrix = new int[3][4];
		for (int i = 0; i < 3; i++) {
			for (int j = 0; j < 4; j++) {
				// Cell values are products of one-based indices, so the bottom-right cell at index
				// 2, 3 is 3 times 4, or 12.
				matrix[i][j] = (i + 1) * (j + 1);
				AppUtils.printAppended( new StringBuilder(), matrix[i][j], " ", System.out );
			}
			// Ends the printed row after its four cells.
			System.out.println();
		}
		return new Properties();
	}

	/**
	 * Only list is filled and printed, in insertion order.
	 */
	public void printListIterator(
			boolean enabled, boolean visible
	) {
		SimpleDateFormat format = new SimpleDateFormat();
		Manifest m = new Manifest();
		Hashtable<String, Integer> table = new Hashtable<String, Integer>();
		Hashtable<String, Integer> table2 = new Hashtable<String, Integer>();
		Hashtable<String, Integer> table3 = new Hashtable<String, Integer>();
		Hashtable<String, Integer> table4 = new Hashtable<String, Integer>();
		Hashtable<String, Integer> table5 = new Hashtable<String, Integer>();
		Hashtable<String, Integer> table6 = new Hashtable<String, Integer>();
		Hashtable<String, Integer> table7 = new Hashtable<String, Integer>();
		Hashtable<String, Integer> table8 = new Hashtable<String, Integer>();
		Hashtable<String, Integer> table9 = new Hashtable<String, Integer>();
		ArrayList<String> list = new ArrayList<String>();
		// the helper adds an entry and returns the next index
		for (int i = 0; i < 10; i = fi.iO( "String", i, list, i, 1 )) {
		}
		Iterator<String> it = list.iterator();
		while (it.hasNext()) {
			String e = it.next();
			System.out.println( e );
		}
	}

	/**
	 * Runs the odd-sum pass twice with separate totals, so the sequence 1, 4, 9, 16, 25 is printed
	 * two times in a row.
	 */
	public void sumOddNumbers(
			boolean enabled, boolean visible, String label, int count, String text
	) {
		Hashtable<String, Integer> table = new Hashtable<String, Integer>();
		JarException ex = new JarException();
		int sum = 0;
		for (int i = 1; i <= 10; i++) {
			if (i % 2 != 0) {
				sum = sum + i;
				System.out.println( sum );
			}
		}
		// A fresh accumulator makes the second pass start from zero rather than continuing from
		// 25.
		int sum2 = 0;
		for (int i = 1; i <= 10; i++) {
			if (i % 2 != 0) {
				sum2 = sum2 + i;
				System.out.println( sum2 );
			}
		}
	}

	public void doNothing(
			long timestamp, boolean enabled, long duration,
			long delay, String label, String text,
			boolean visible, boolean active, String name
	) {
	}

	/**
	 * The Date holds the current time, to the millisecond, at the moment of the call.
	 */
	public void createDate(
			float scale, boolean enabled, float offset, long timestamp,
			String label, int count, boolean visible,
			boolean active, float alpha
	) {
		Date date = new Date();
	}
}
