/*
 * Static string builders that append an int or a Fragment between strings, plus methods that
 * construct library objects and drop them.
 */
package app.menu;

import androidx.fragment.app.Fragment;

import java.util.Date;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public final class ComposeHelpers {


    public static String appendInt(String name, int min) {
        return new StringBuilder(name).append(min).toString();
    }


    public static String appendFragment(String name, Fragment environment, String range) {
        // The fragment is appended through its toString, and a null fragment shows as null.
        return new StringBuilder(name).append(environment).append(range).toString();
    }


    public static void instantiateJarException() {
        new JarException();
        new Manifest();
    }


    public static void instantiateManifest() {
        new Manifest();
        new Date();
    }



}
