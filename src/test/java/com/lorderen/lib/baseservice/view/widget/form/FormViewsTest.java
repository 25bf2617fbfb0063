package com.lorderen.lib.baseservice.view.widget.form;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.lorderen.lib.baseservice.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FormViewsTest {
    private final Activity host = Robolectric.buildActivity(Activity.class).setup().get();

    private FormInputView input(String title, boolean required) {
        return new FormInputView(host, Robolectric.buildAttributeSet().addAttribute(R.attr.titleText, title)
                .addAttribute(R.attr.isRequired, String.valueOf(required)).build());
    }

    @Test
    public void requiredTitleGetsARedStarAndInputIsReadTrimmed() {
        TextView label = input("户号", true).findViewById(R.id.tvLeftLabel);
        assertEquals("*户号", label.getText().toString());
        ForegroundColorSpan[] star = ((Spanned) label.getText()).getSpans(0, 1, ForegroundColorSpan.class);
        assertEquals(0xFFF5222D, star[0].getForegroundColor());
        assertEquals("备注", ((TextView) input("备注", false).findViewById(R.id.tvLeftLabel)).getText().toString());

        FormInputView field = input("户号", true);
        View clear = field.findViewById(R.id.ivClearInput);
        ((TextView) field.findViewById(R.id.etInputValue)).setText("  3100001 ");
        assertEquals("3100001", field.getInputValue());
        assertEquals(View.VISIBLE, clear.getVisibility());
        clear.performClick();
        assertEquals("", field.getInputValue());
        assertEquals(View.GONE, clear.getVisibility());
    }

    @Test
    public void readOnlySelectHidesItsControlsAndClearingEnablesItAgain() {
        FormSelectView select = new FormSelectView(host, Robolectric.buildAttributeSet().addAttribute(R.attr.titleText, "泵房").build());
        List<String> calls = new ArrayList<>();
        select.setOnClickSelectListener(new FormSelectView.OnSelectActionListener() {
            @Override
            public void onSelectClick() {
                calls.add("select");
            }

            @Override
            public void onClearSelect() {
                calls.add("clear");
            }
        });
        TextView value = select.findViewById(R.id.etSelectValue);
        value.performClick();
        select.setSelectValue("人民小区泵房");
        select.setCanSelect(false);
        assertFalse(value.isEnabled());
        assertEquals(View.GONE, select.findViewById(R.id.iv_right_arrow).getVisibility());
        assertEquals(View.GONE, select.findViewById(R.id.ivClearSelect).getVisibility());
        select.clearSelect();
        assertEquals("", select.getSelectValue());
        assertTrue(value.isEnabled());
        assertEquals(List.of("select", "clear"), calls);
    }
}
