/*
 * Builds the language screen and reaches its view model through the private getViewModel method by
 * reflection. It posts the intent the Save button would post, with the tag "ar". After one idle of
 * the main looper it checks the stored value, the application locales set through
 * AppCompatDelegate, the screen finishing, and MainActivity being started.
 */
package com.next.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import androidx.appcompat.app.AppCompatDelegate;
import app.storage.impl.LanguageStore;
import com.next.feature.setting.viewmodel.LanguageSettingViewModel;
import com.next.lovey.AppTestRunner;
import intent.LanguageSettingIntent;
import java.lang.reflect.Method;
import localbackend.LocalBackend;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

/** The language screen: a saved language is stored, applied to the app, and the app reopens on its main page. */
@RunWith(AppTestRunner.class)
public class LanguageSettingPageTest {
    private static LocalBackend backend;

    @BeforeClass
    public static void startBackend() {
        backend = LocalBackend.start(0);
        System.setProperty("next.backend", backend.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void savedLanguageIsStoredAppliedAndTheAppReopens() throws Exception {
        LanguageSettingPage page = Robolectric.buildActivity(LanguageSettingPage.class).setup().get();
        // getViewModel is not public, so reflection with setAccessible reaches it; a rename breaks
        // this at getDeclaredMethod.
        Method getViewModel = LanguageSettingPage.class.getDeclaredMethod("getViewModel");
        getViewModel.setAccessible(true);
        LanguageSettingViewModel viewModel = (LanguageSettingViewModel) getViewModel.invoke(page);

        // What the Save button posts for the picked language.
        viewModel.postIntent(new LanguageSettingIntent.SessionToken("ar"));
        // Every check below follows a single idle with no real waiting, so the save must complete
        // within that one pass of the main looper.
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertEquals("ar", LanguageStore.INSTANCE.getReader().getString("current_language"));
        // For a list of one locale, toLanguageTags is just that tag, so "ar" is an exact match.
        assertEquals("ar", AppCompatDelegate.getApplicationLocales().toLanguageTags());
        assertTrue("the language screen stayed open", page.isFinishing());
        Intent next = Shadows.shadowOf(page).getNextStartedActivity();
        assertNotNull("the main page was not reopened", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
