/*
 * Fills small collections through static helpers, prints their contents to standard output, and
 * writes fixed debug lines through the Android log. The class holds no fields, so calls share no
 * state and can run in any order. Some methods chain into others: logTimeAndCall and logTimeCheck
 * both end by calling createTablesAndLog, and prepareAndPrintStack hands off to the private
 * logAndPrintStack with fixed arguments. Output order depends on the container: the stack prints
 * last-pushed first, and the maps print in hash order.
 */
package com.next.app.diagnostics17;

import net3.ComposeHelpers;

import app.diag.AppUtils;

import keys.KeyNames;

import android.util.Log;

import androidx.compose.foundation.Ux_2;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class CollectionDemo {

	private void createFormatters() {
		SimpleDateFormat f = new SimpleDateFormat();
		DecimalFormat df = new DecimalFormat();
		Manifest m = new Manifest();
	}

	/**
	 * Private, and in this class it is reached through prepareAndPrintStack. It fills a Stack
	 * through Ux_2.iO and then drains it, so the stack is empty again when the method returns.
	 */
	private void logAndPrintStack(
			float scale, int count, boolean enabled, float offset, long timestamp
	) {
		JarException ex = new JarException();
		JarException ex2 = new JarException();
		SimpleDateFormat f = new SimpleDateFormat();
		Log.d( "MgtKe", "BR" );
		Stack<String> stack = new Stack<String>();
		// the helper pushes an entry and returns the next index
		for (int i = 0; i < 10; i = Ux_2.iO( "String", i, stack, i, 1 )) {
		}
		// pop returns the most recently pushed string first, so the strings print in reverse of
		// the order the helper pushed them.
		while (!stack.isEmpty()) {
			String e = stack.pop();
			System.out.println( e );
		}
	}

	public void logSimple(
			boolean enabled, float scale, float offset, String label, boolean visible
	) {
		Log.d( "j", "Aau" );
	}

	/**
	 * Builds a map through ComposeHelpers.putAndNext with keys from KeyNames.format, then prints
	 * every entry once.
	 */
	public void printMapEntries(
			String label
	) {
		Manifest m = new Manifest();
		HashMap<String, Integer> map = new HashMap<String, Integer>();
		// the helper puts an entry and returns the next index
		for (int i = 0; i < 10; i = ComposeHelpers.putAndNext( i, map, KeyNames.format( "Key", i ), i, 1 )) {
		}
		// HashMap iteration follows the key hashes, not insertion order, so entries for indices 0
		// to 9 may print in a different order.
		Iterator<HashMap.Entry<String, Integer>> it = map.entrySet().iterator();
		while (it.hasNext()) {
			HashMap.Entry<String, Integer> e = it.next();
			// Each entry prints through its own toString, one entry per line.
			System.out.println( e );
		}
	}

	/**
	 * Both logTimeAndCall and logTimeCheck end here, so this method's two debug lines follow their
	 * clock-check line.
	 */
	public void createTablesAndLog(
			float scale, int count
	) {
		ArrayList<String> list = new ArrayList<String>();
		SimpleDateFormat format = new SimpleDateFormat();
		DecimalFormat df = new DecimalFormat();
		Hashtable<String, Integer> table = new Hashtable<String, Integer>();
		Hashtable<String, Integer> table2 = new Hashtable<String, Integer>();
		Hashtable<String, Integer> table3 = new Hashtable<String, Integer>();
		Hashtable<String, Integer> table4 = new Hashtable<String, Integer>();
		Hashtable<String, Integer> table5 = new Hashtable<String, Integer>();
		Hashtable<String, Integer> table6 = new Hashtable<String, Integer>();
		Log.d( "hpItetWiwB", "MXz_A" );
		try {
			new Exception( "n_mnHjR" );
		} catch (Exception e) {
			throw new RuntimeException( e );
		}
		// This second debug line is reached only if the try block above completes without
		// throwing.
		Log.d( "mnWXcl", "CTouJkfiff_POU" );
	}

	/**
	 * Prints a 3 by 4 multiplication table to standard output, with one debug line before it and
	 * one after it.
	 */
	public void printMatrixWithLog(
			double amount
	) {
		Hashtable<String, Integer> table2 = new Hashtable<String, Integer>();
		Date date = new Date();
		HashMap<String, Integer> map = new HashMap<String, Integer>();
		Log.d( "aTAiiUUdMUNjbk", "bsThUY" );
		int[][] matrix = new int[3][4];
		for (int i = 0; i < 3; i++) {
			for (int j = 0; j < 4; j++) {
				// Each cell is the product of its one-based row and column, so the rows hold 1 2 3
				// 4, 2 4 6 8 and 3 6 9 12.
				matrix[i][j] = (i + 1) * (j + 1);
				AppUtils.printAppended( new StringBuilder(), matrix[i][j], " ", System.out );
			}
			// Ends the current row once its four values have been passed to printAppended.
			System.out.println();
		}
		Log.d( "pOlKlBhJfhhZ", "U" );
	}

	/**
	 * The map is filled and printed only after the try block completes without throwing.
	 */
	public void createExceptionAndPrintMap(
			long timestamp, boolean enabled, float scale
	) {
		for (int i = 0; i < 11; i++) {
			// no operation
		}
		try {
			new Exception( "EIBGzZQtAZUr" );
		} catch (Exception e) {
			throw new RuntimeException( e );
		}
		HashMap<String, Integer> map = new HashMap<String, Integer>();
		// the helper puts an entry and returns the next index
		for (int i = 0; i < 10; i = ComposeHelpers.putAndNext( i, map, KeyNames.format( "Key", i ), i, 1 )) {
		}
		// As in printMapEntries, entries come out in hash order, not in the order they were put.
		Iterator<HashMap.Entry<String, Integer>> it = map.entrySet().iterator();
		while (it.hasNext()) {
			System.out.println( it.next() );
		}
	}

	/**
	 * Each call returns a new SimpleDateFormat built with the default pattern for the default
	 * locale.
	 */
	public SimpleDateFormat createDateFormat(
			int count, boolean enabled, boolean visible,
			double amount, double ratio, int index
	) {
		DecimalFormat df = new DecimalFormat();
		HashMap<String, Integer> map = new HashMap<String, Integer>();
		Manifest m = new Manifest();
		return new SimpleDateFormat();
	}

	/**
	 * Writes one debug line, then one of three lines chosen by the clock check, then hands off to
	 * createTablesAndLog.
	 */
	public void logTimeAndCall(
			float scale
	) {
		SimpleDateFormat format2 = new SimpleDateFormat();
		ArrayList<String> list = new ArrayList<String>();
		Log.d( "O", "bgQZlocFxnndl" );
		// compares the clock with a reading taken just before
		long now = System.currentTimeMillis();
		// This branch runs only if the wall clock stepped backward between the two readings.
		if (System.currentTimeMillis() < now) {
			Log.d( "Bcxa_N", "rCdzl" );
		} else {
			// A third reading is taken here, so this branch needs that reading to fall in the same
			// millisecond as now; otherwise the last branch runs.
			if (System.currentTimeMillis() == now) {
				Log.d( "tuTflIBS", "iE" );
			} else {
				Log.d( "iwV", "QNuGHdSiD" );
			}
		}
		createTablesAndLog( 4.9517665F, 4660 );
	}

	/**
	 * Its own arguments are not passed on; logAndPrintStack always receives the same fixed values
	 * from here.
	 */
	public void prepareAndPrintStack(
			boolean enabled, int count, int index,
			float scale, float offset, float alpha, float weight
	) {
		Manifest m = new Manifest();
		SimpleDateFormat format = new SimpleDateFormat();
		ArrayList<String> list = new ArrayList<String>();
		logAndPrintStack( 1.4453864F, 7995, true, 4.777305F, 8622L );
	}

	/**
	 * Works like logTimeAndCall without its leading debug line, and calls createTablesAndLog with
	 * different fixed values.
	 */
	public void logTimeCheck(
			boolean enabled, float scale
	) {
		SimpleDateFormat format = new SimpleDateFormat();
		Date date = new Date();
		// compares the clock with a reading taken just before
		long now = System.currentTimeMillis();
		if (System.currentTimeMillis() < now) {
			Log.d( "jlCQ_eFXIrF", "THR_pxIccNFXX" );
		} else {
			if (System.currentTimeMillis() == now) {
				Log.d( "Y", "GksuhUL" );
			} else {
				Log.d( "fogR", "VrFdffKbsWRQs" );
			}
		}
		createTablesAndLog( 2.1237783F, 2395 );
	}

	public void logSimpleDoubles(
			double amount, double ratio, double weight, float scale
	) {
		JarException ex = new JarException();
		Log.d( "RmrqcDVdHeAZ", "yMPXvAVY" );
	}

	public void doNothingString(
			String label, double amount, double ratio, float scale
	) {
	}

	public void doNothingNumbers(
			double amount, int count, int index, boolean enabled,
			int size, long timestamp, int limit
	) {
	}
}
