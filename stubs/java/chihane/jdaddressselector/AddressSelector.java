// Stand-in for the JDAddressSelector library's AddressSelector: a row of tabs (province, city,
// county, street) over a ListView. It lists what the AddressProvider sends for the current level;
// picking an entry asks for the next level, until the street is picked or a level comes back null
// or empty, and then the picks are reported to the OnAddressSelectedListener. A tab goes back to
// its level.
package chihane.jdaddressselector;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import chihane.jdaddressselector.model.City;
import chihane.jdaddressselector.model.County;
import chihane.jdaddressselector.model.Province;
import chihane.jdaddressselector.model.Street;

import java.util.ArrayList;
import java.util.List;

public class AddressSelector {
    private static final int PROVINCE = 0;
    private static final int CITY = 1;
    private static final int COUNTY = 2;
    private static final int STREET = 3;
    private static final int SELECTED_COLOR = 0xFFE4393C;

    private final Context context;
    private final LinearLayout view;
    private final TextView[] tabs = new TextView[4];
    private final ListView listView;
    /** The list shown for each level (null until sent). */
    private final List<?>[] lists = new List<?>[4];
    /** The entry picked at each level. */
    private final Object[] picks = new Object[4];
    private int level = PROVINCE;
    private AddressProvider addressProvider;
    private OnAddressSelectedListener listener;

    public AddressSelector(Context context) {
        this.context = context;
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (12 * density);
        view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);
        view.setBackgroundColor(Color.WHITE);
        LinearLayout tabRow = new LinearLayout(context);
        for (int i = 0; i < tabs.length; i++) {
            final int tabLevel = i;
            TextView tab = new TextView(context);
            tab.setPadding(pad, pad, pad, pad);
            tab.setGravity(Gravity.CENTER);
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showLevel(tabLevel);
                }
            });
            tabs[i] = tab;
            tabRow.addView(tab);
        }
        view.addView(tabRow);
        listView = new ListView(context);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                pick(lists[level].get(position));
            }
        });
        view.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        updateTabs();
    }

    public View getView() {
        return view;
    }

    public void setAddressProvider(AddressProvider provider) {
        this.addressProvider = provider;
        provider.provideProvinces(new Receiver<Province>(PROVINCE));
    }

    public void setOnAddressSelectedListener(OnAddressSelectedListener listener) {
        this.listener = listener;
    }

    private class Receiver<T> implements AddressProvider.AddressReceiver<T> {
        private final int forLevel;

        Receiver(int forLevel) {
            this.forLevel = forLevel;
        }

        @Override
        public void send(List<T> data) {
            onReceived(forLevel, data);
        }
    }

    private void onReceived(int forLevel, List<?> data) {
        // A list for a level already left (the user went back meanwhile) is dropped.
        if (forLevel != level) {
            return;
        }
        if (data == null || data.isEmpty()) {
            if (forLevel > PROVINCE) {
                finish();
            }
            return;
        }
        lists[forLevel] = data;
        showLevel(forLevel);
    }

    private void pick(Object item) {
        picks[level] = item;
        for (int i = level + 1; i < picks.length; i++) {
            picks[i] = null;
            lists[i] = null;
        }
        if (level == STREET) {
            finish();
            return;
        }
        level++;
        updateTabs();
        listView.setAdapter(null);
        if (level == CITY) {
            addressProvider.provideCitiesWith(((Province) picks[PROVINCE]).id, new Receiver<City>(CITY));
        } else if (level == COUNTY) {
            addressProvider.provideCountiesWith(((City) picks[CITY]).id, new Receiver<County>(COUNTY));
        } else {
            addressProvider.provideStreetsWith(((County) picks[COUNTY]).id, new Receiver<Street>(STREET));
        }
    }

    private void showLevel(int toLevel) {
        if (lists[toLevel] == null) {
            return;
        }
        level = toLevel;
        List<String> names = new ArrayList<>();
        for (Object item : lists[toLevel]) {
            names.add(nameOf(item));
        }
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, names));
        updateTabs();
    }

    private void updateTabs() {
        for (int i = 0; i < tabs.length; i++) {
            boolean shown = i <= level;
            tabs[i].setVisibility(shown ? View.VISIBLE : View.GONE);
            tabs[i].setText(picks[i] != null ? nameOf(picks[i]) : "请选择");
            tabs[i].setTextColor(i == level ? SELECTED_COLOR : Color.DKGRAY);
        }
    }

    private void finish() {
        if (listener != null) {
            listener.onAddressSelected((Province) picks[PROVINCE], (City) picks[CITY],
                    (County) picks[COUNTY], (Street) picks[STREET]);
        }
    }

    private static String nameOf(Object item) {
        if (item instanceof Province) {
            return ((Province) item).name;
        } else if (item instanceof City) {
            return ((City) item).name;
        } else if (item instanceof County) {
            return ((County) item).name;
        }
        return ((Street) item).name;
    }
}
