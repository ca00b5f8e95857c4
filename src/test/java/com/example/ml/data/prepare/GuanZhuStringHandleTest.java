/*
 * Checks the followed-idioms store: the static helpers turn the saved string into a new string or
 * a map, and the instance reads and writes that string, so every change is a read, transform and
 * save cycle.
 */
package com.example.ml.data.prepare;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class GuanZhuStringHandleTest {

    @Test
    public void followedIdiomsAreAddedAndCancelledInOrder() {
        // A fresh Robolectric application starts with no saved string, so the map is empty.
        GuanZhuStringHandle store = new GuanZhuStringHandle(RuntimeEnvironment.getApplication());
        assertEquals(0, GuanZhuStringHandle.getGuanZhuMap(store.getGuanZhuXingString()).size());
        store.saveGuanZhuXingString(GuanZhuStringHandle.addAttention(store.getGuanZhuXingString(), "守株待兔"));
        store.saveGuanZhuXingString(GuanZhuStringHandle.addAttention(store.getGuanZhuXingString(), "画蛇添足"));
        store.saveGuanZhuXingString(GuanZhuStringHandle.addAttention(store.getGuanZhuXingString(), "马到成功"));
        Map<String, Object> followed = GuanZhuStringHandle.getGuanZhuMap(store.getGuanZhuXingString());
        // Map keys are positions counted from 0 in the order the idioms were added.
        assertEquals("{0=守株待兔, 1=画蛇添足, 2=马到成功}", followed.toString());

        store.saveGuanZhuXingString(GuanZhuStringHandle.cancelAttention(store.getGuanZhuXingString(), "画蛇添足"));
        // After removal the saved string holds exactly this text, with only the other two idioms
        // left.
        assertEquals("0守株待兔00马到成功0", store.getGuanZhuXingString());
        followed = GuanZhuStringHandle.getGuanZhuMap(store.getGuanZhuXingString());
        // Keys are numbered again after a removal, so 马到成功 moves from key 2 to key 1.
        assertEquals("{0=守株待兔, 1=马到成功}", followed.toString());
        // cancelling an idiom that is not followed changes nothing
        assertEquals("0守株待兔00马到成功0", GuanZhuStringHandle.cancelAttention(store.getGuanZhuXingString(), "画蛇"));
    }
}
