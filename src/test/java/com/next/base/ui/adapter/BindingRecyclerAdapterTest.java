/*
 * Attaches a gift-count adapter to a RecyclerView and then detaches it by setting a null adapter.
 * It checks that no observer is still registered on the adapter, since a leftover observer would
 * keep the adapter tied to the list.
 */
package com.next.base.ui.adapter;

import static org.junit.Assert.assertFalse;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import com.next.feature.gift.ui.adapter.GiftCountAdapter;
import com.next.lovey.AppTestRunner;
import kotlin.Unit;
import localbackend.LocalBackend;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/** A binding adapter taken off its list keeps no observer of that list. */
@RunWith(AppTestRunner.class)
public class BindingRecyclerAdapterTest {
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
    public void aDetachedAdapterKeepsNoObserver() {
        GiftCountAdapter adapter = new GiftCountAdapter(() -> Unit.INSTANCE);
        RecyclerView list = new RecyclerView(ApplicationProvider.getApplicationContext());
        // Setting the adapter registers the view's observer on it. Setting null afterwards is the
        // step that must remove that observer again.
        list.setAdapter(adapter);
        list.setAdapter(null);
        assertFalse(adapter.hasObservers());
    }
}
