// Stand-in for XPopupExt (com.lxj.xpopupext, not served on Maven Central): TimePickerListener under its minified name (a = onTimeConfirm, b = onTimeChanged).
package v3;

import android.view.View;

import java.util.Date;

public interface e_2 {

    void a(Date date, View view);

    void b(Date date);

    void onCancel();
}
