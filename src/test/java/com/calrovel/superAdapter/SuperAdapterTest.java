/*
 * Checks that the recycler SuperAdapter keeps its list and its bindings in step while items are
 * added, removed, replaced and cleared. It also checks that a click reports the item's current
 * position. Each onBind call appends the position plus the item to bound, and layout() forces a
 * measure and layout pass so that binding happens before the next check.
 */
package com.calrovel.superAdapter;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;

import com.calrovel.dedamall.R;
import com.calrovel.superAdapter.recycler.BaseViewHolder;
import com.calrovel.superAdapter.recycler.SuperAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

/**
 * The recycler SuperAdapter's item handling, which every list screen uses.
 */
@RunWith(RobolectricTestRunner.class)
public class SuperAdapterTest {

    private RecyclerView recyclerView;
    private SuperAdapter<String> adapter;
    private List<String> data;
    /**
     * Entries look like "0a", meaning position 0 bound to item "a".
     */
    private final List<String> bound = new ArrayList<>();

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The list is mutable and is later checked to be the very list the adapter holds.
        data = new ArrayList<>(Arrays.asList("a", "b", "c"));
        adapter = new SuperAdapter<String>(activity, data, R.layout.item_reason) {
            @Override
            public void onBind(int viewType, BaseViewHolder holder, int layoutPosition, String item) {
                bound.add(layoutPosition + item);
            }
        };
        recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        FrameLayout root = new FrameLayout(activity);
        // The 2000-pixel height leaves room for every row, so every row is bound.
        root.addView(recyclerView, new FrameLayout.LayoutParams(400, 2000));
        activity.setContentView(root);
        layout();
    }

    private void layout() {
        recyclerView.measure(400, 2000);
        recyclerView.layout(0, 0, 400, 2000);
    }

    @Test
    public void addRemoveReplaceAndClear() {
        assertEquals(Arrays.asList("0a", "1b", "2c"), bound);

        adapter.addAll(Arrays.asList("d", "e"));
        assertEquals(5, adapter.getItemCount());
        // addAll(null) must leave the count at 5.
        adapter.addAll(null);
        assertEquals(5, adapter.getItemCount());

        adapter.remove(1);
        assertEquals(Arrays.asList("a", "c", "d", "e"), adapter.getAllData());
        bound.clear();
        // After remove(1), a new layout pass rebinds c, d and e at positions 1 to 3, and a is not
        // rebound.
        layout();
        // the rows after the removed one are bound again with their new positions
        assertEquals(Arrays.asList("1c", "2d", "3e"), bound);

        // Replacing the data with the adapter's own list must keep all 4 items and the same list
        // object.
        adapter.replaceAll(adapter.getAllData());
        assertEquals(4, adapter.getItemCount());
        assertSame(data, adapter.getAllData());

        adapter.replaceAll(Arrays.asList("x"));
        assertEquals(Arrays.asList("x"), adapter.getAllData());

        adapter.clear();
        assertEquals(0, adapter.getItemCount());
    }

    @Test
    public void clickReportsThePositionAtClickTime() {
        // The position is written into an array because the lambda cannot assign a local variable.
        int[] clicked = {-1};
        adapter.setOnItemClickListener((view, viewType, position) -> clicked[0] = position);
        adapter.notifyDataSetChanged();
        layout();
        // After remove(0), the first child shows "b". Clicking it must report position 0, which is
        // b's current position, not the 1 it had when it was bound.
        adapter.remove(0);
        layout();
        recyclerView.getChildAt(0).performClick();
        assertEquals(0, clicked[0]);
        assertEquals("b", adapter.getAllData().get(clicked[0]));
    }
}
