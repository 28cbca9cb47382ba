// Stand-in for AndroidPicker's AddressPicker (library not served here): a dialog with three lists
// (province, city, county) over a small built-in region list; 确定 reports the chosen three.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.AddressEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import java.util.Arrays;
import java.util.List;

public class AddressPicker extends Dialog {
    static final ProvinceEntity[] PROVINCES = {
            new ProvinceEntity("110000", "北京市",
                    new CityEntity("110100", "北京市", new CountyEntity("110101", "东城区"),
                            new CountyEntity("110102", "西城区"), new CountyEntity("110105", "朝阳区"))),
            new ProvinceEntity("440000", "广东省",
                    new CityEntity("440100", "广州市", new CountyEntity("440104", "越秀区"), new CountyEntity("440106", "天河区")),
                    new CityEntity("440300", "深圳市", new CountyEntity("440304", "福田区"), new CountyEntity("440305", "南山区"))),
            new ProvinceEntity("330000", "浙江省",
                    new CityEntity("330100", "杭州市", new CountyEntity("330102", "上城区"), new CountyEntity("330106", "西湖区")),
                    new CityEntity("330200", "宁波市", new CountyEntity("330203", "海曙区"), new CountyEntity("330212", "鄞州区")))
    };
    private final TextView titleView;
    private final ListView[] lists = new ListView[3];
    private final int[] sel = new int[3];
    private int addressMode;
    private OnAddressPickedListener listener;

    public AddressPicker(Activity activity) {
        super(activity);
        Context ctx = getContext();
        int pad = (int) (12 * ctx.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(ctx);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(ctx);
        Button cancel = new Button(ctx), ok = new Button(ctx);
        cancel.setText("取消");
        ok.setText("确定");
        titleView = new TextView(ctx);
        titleView.setGravity(Gravity.CENTER);
        bar.addView(cancel);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, -1, 1));
        bar.addView(ok);
        LinearLayout columns = new LinearLayout(ctx);
        for (int i = 0; i < 3; i++) {
            final int col = i;
            lists[i] = new ListView(ctx);
            lists[i].setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            lists[i].setOnItemClickListener((parent, view, position, id) -> select(col, position));
            columns.addView(lists[i], new LinearLayout.LayoutParams(0, pad * 18, 1));
        }
        root.setPadding(pad, pad, pad, pad);
        root.addView(bar);
        root.addView(columns);
        setContentView(root);
        cancel.setOnClickListener(v -> cancel());
        ok.setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.onAddressPicked(province(), city(), city().getCountyList().get(sel[2]));
        });
        refresh();
    }

    /** 0 province-city-county (the only mode the lists show), 1 province-city, 2 city-county. */
    public void setAddressMode(int mode) {
        addressMode = mode;
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        titleView.setText(title);
    }

    public void setOnAddressPickedListener(OnAddressPickedListener listener) {
        this.listener = listener;
    }

    /** Preselects the entries with these names (entities or their names); unknown names leave the choice as it was. */
    public void setDefaultValue(Object province, Object city, Object county) {
        int p = indexOf(Arrays.asList(PROVINCES), province);
        if (p < 0) return;
        select(0, p);
        int c = indexOf(province().getCityList(), city);
        if (c < 0) return;
        select(1, c);
        int a = indexOf(city().getCountyList(), county);
        if (a >= 0) select(2, a);
    }

    private static int indexOf(List<? extends AddressEntity> items, Object value) {
        String name = value instanceof AddressEntity ? ((AddressEntity) value).getName() : String.valueOf(value);
        for (int i = 0; i < items.size(); i++) if (items.get(i).getName().equals(name)) return i;
        return -1;
    }

    private ProvinceEntity province() {
        return PROVINCES[sel[0]];
    }

    private CityEntity city() {
        return province().getCityList().get(sel[1]);
    }

    private void select(int col, int position) {
        sel[col] = position;
        for (int i = col + 1; i < 3; i++) sel[i] = 0;
        refresh();
    }

    private void refresh() {
        fill(0, Arrays.asList(PROVINCES));
        fill(1, province().getCityList());
        fill(2, city().getCountyList());
    }

    private void fill(int col, List<? extends AddressEntity> items) {
        lists[col].setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_single_choice, items));
        lists[col].setItemChecked(sel[col], true);
    }
}
