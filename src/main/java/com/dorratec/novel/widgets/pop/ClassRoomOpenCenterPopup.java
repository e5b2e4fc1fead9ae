/*
 * Lets the user pick a payment type ("wx" or "zfb") and accept the course agreement before paying.
 * onCreate wires a link that opens the agreement in WebViewActivity, two pay rows and their radio
 * buttons, and the confirm and cancel buttons. payType is the state they share: each row click
 * writes it through setPayType, and confirm reads it. If the agreement box is unticked, confirm
 * first asks through a dialog; accepting ticks the box, pays and dismisses.
 */
package com.dorratec.novel.widgets.pop;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.lxj.xpopup.core.CenterPopupView;
import com.dorratec.novel.R;
import com.dorratec.novel.http.HttpApi;
import com.dorratec.novel.ui.common.web.WebViewActivity;
import com.dorratec.novel.util.ActivityUtility;
import com.dorratec.novel.util.Params;
import com.dorratec.novel.widgets.pop.listener.ClassRoomDialogListener;
import com.dorratec.novel.widgets.pop.listener.ConfirmCancelListener;

public class ClassRoomOpenCenterPopup extends CenterPopupView {

    private ClassRoomDialogListener classRoomDialogListener;
    private AppCompatCheckBox agreeXy;
    private LinearLayout lyWx;
    private LinearLayout lyZfb;
    private RadioButton payWx;
    private RadioButton payZfb;
    /**
     * Starts as "wx" and changes only through setPayType.
     */
    private String payType = "wx";

    public ClassRoomOpenCenterPopup(@NonNull Context context, ClassRoomDialogListener classRoomDialogListener) {
        super(context);
        this.classRoomDialogListener = classRoomDialogListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_class_room_view;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        findViewById(R.id.tv_kcxy).setOnClickListener(view -> {
            Params params = new Params("system_webview_load_title", "课程协议");
            // The page address is HttpApi.BASE_URL followed by a fixed protocol path with
            // type=kcxy. It travels to WebViewActivity under the same Params as the title.
            params.put("system_webview_load_url", HttpApi.BASE_URL + "/novel/public/protocol?platform=app&type=kcxy");
            ActivityUtility.switchTo(getContext(), WebViewActivity.class, params);
        });

        agreeXy = findViewById(R.id.chx_agree);
        lyWx = findViewById(R.id.ly_pay_wx);
        lyZfb = findViewById(R.id.ly_pay_zfb);
        lyWx.setOnClickListener((v) -> {
            setPayType("wx");
        });
        lyZfb.setOnClickListener((v) -> {
            setPayType("zfb");
        });
        payWx = findViewById(R.id.radio_wx);
        payZfb = findViewById(R.id.radio_zfb);
        // A radio click is forwarded to its row, so both click paths run through setPayType and
        // the other radio gets unchecked.
        payWx.setOnClickListener((v) -> {
            lyWx.performClick();
        });
        payZfb.setOnClickListener((v) -> {
            lyZfb.performClick();
        });

        findViewById(R.id.tv_confirm).setOnClickListener(view -> {

            // With no listener, confirm does nothing at all, not even dismiss.
            if (classRoomDialogListener != null) {
                if (!agreeXy.isChecked()) {
                    // If the user cancels this dialog, the box stays unticked and the popup stays
                    // open.
                    ActivityUtility.showDialog(getContext(), "同意课程协议", new ConfirmCancelListener() {
                        @Override
                        public void onConfirm() {
                            // The box is ticked first, so the screen shows agreement before
                            // payment starts.
                            agreeXy.setChecked(true);

                            classRoomDialogListener.onPay(payType);

                            dismiss();
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                } else {

                    // The box is already ticked, so payment goes ahead without the extra dialog.
                    classRoomDialogListener.onPay(payType);

                    dismiss();
                }


            }

        });

        findViewById(R.id.tv_cancel).setOnClickListener(view -> {
            // The cancel listener is optional, but the popup dismisses either way.
            if (classRoomDialogListener != null) {
                classRoomDialogListener.onCancel();
            }

            dismiss();
        });

    }

    /**
     * Checks exactly one radio for "wx" or "zfb" and unchecks both for any other value. For
     * example, setPayType("zfb") leaves payWx false and payZfb true. It relies on the radios that
     * onCreate looks up, and it is only called from click listeners set there.
     */
    private void setPayType(String payType) {

        this.payType = payType;

        payWx.setChecked(payType.equals("wx"));

        payZfb.setChecked(this.payType.equals("zfb"));

    }

}
