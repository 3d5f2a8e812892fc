/*
 * Gives the Robolectric UI tests helpers that drive the main looper by hand. tap runs the queued
 * main-thread work after a click. idleUntil alternates looper runs with short sleeps so that
 * results from background threads can post back. row waits for a list item to exist, and opened
 * checks that a tap started ExpressionPage.
 */
package com.example.lenovo.doutu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.function.BooleanSupplier;

/**
 * What the UI tests share: taps that let ButterKnife's debounce settle, waits for the worker
 * threads that talk to the server stand-in, list rows, and the ExpressionPage a tap opens.
 */
abstract class AppTest {

    static void tap(View view) {
        // Fails when the view has no click listener, because performClick then returns false.
        assertTrue(view.performClick());
        // Runs everything queued on the main looper, so work the click posted is done before the
        // test goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View row(RecyclerView list, int position) {
        // Rows appear only after the adapter has data and the list has laid out, which may need
        // several looper runs.
        idleUntil("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static Intent opened(MainActivity activity, View tapped) {
        tap(tapped);
        // Takes the started intent off the queue, so a second call sees the next one.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExpressionPage.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static void idleUntil(String what, BooleanSupplier condition) {
        // Gives up after 10 seconds, checking every 20 ms and running the main looper between
        // checks.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Turns an interrupted wait into a test failure.
                throw new AssertionError(e);
            }
        }
    }
}
