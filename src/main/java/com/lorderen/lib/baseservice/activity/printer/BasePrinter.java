/*
 * Base for Bluetooth printers that queues one print job until a connection exists. printContent
 * prints at once when isConnected is true. Otherwise it saves the arguments and shows a dialog
 * whose confirm button opens BTConnectActivity for getPrinterType. When that page posts
 * PrinterConnected, onMessageEvent replays the saved job once. Subclasses supply the connection
 * and printing steps and report states through postStatus. The instance registers with EventBus
 * when it is built and leaves it in release.
 */
package com.lorderen.lib.baseservice.activity.printer;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.view.View;

import com.lorderen.lib.baseservice.util.DialogUtils;
import com.kongzue.dialogx.interfaces.BaseDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.printer.event.CommonEventManager;

/**
 * 打印机基类
 */
public abstract class BasePrinter {

    /**
     * 未连接时待打印的内容
     */
    private String pendingContent;
    /**
     * 未连接时待打印的列表
     */
    private List<String> pendingLines;
    /**
     * 未连接时的打印参数
     */
    private boolean pendingFlag;

    /**
     * The registration lasts until release is called, which also disconnects.
     */
    public BasePrinter() {
        EventBus.getDefault().register(this);
    }

    public abstract void disconnect();

    public abstract void connect(BluetoothDevice btDevice, BluetoothAdapter btAdapter);

    public abstract Class getPrinterType();

    private void showPrintingTip() {
        DialogUtils.showAlertWithButtons("提示", "打印机连接成功！\n正在打印，请稍后...", "确定",
                BasePrinter::onPrintTipConfirm, "", BasePrinter::onPrintTipCancel);
    }

    private static boolean onPrintTipConfirm(BaseDialog baseDialog, View v) {
        return false;
    }

    private static boolean onPrintTipCancel(BaseDialog baseDialog, View v) {
        return false;
    }

    private void showConnectPrompt(String tip) {
        DialogUtils.showAlertWithButtons("提示", tip, "连接打印机",
                this::onConnectPromptConfirm, "取消", BasePrinter::onConnectPromptCancel);
    }

    private boolean onConnectPromptConfirm(BaseDialog baseDialog, View v) {
        BTConnectActivity.start(getPrinterType());
        return false;
    }

    private static boolean onConnectPromptCancel(BaseDialog baseDialog, View v) {
        return false;
    }

    public abstract void attach(BTConnectActivity btConnectActivity);

    public void showResetPrompt() {
        DialogUtils.showAlertWithButtons("提示", "正在重置打印机，请稍后...", "确定",
                this::onResetPromptConfirm, "", BasePrinter::onResetPromptCancel);
    }

    private boolean onResetPromptConfirm(BaseDialog baseDialog, View v) {
        //重置后断开连接，需提示重新连接
        disconnect();
        showConnectPrompt("打印机重置成功！");
        return false;
    }

    private static boolean onResetPromptCancel(BaseDialog baseDialog, View v) {
        return false;
    }

    /**
     * 当前打印机是否可用
     */
    public abstract boolean isConnected();

    public abstract int getConnectResult();

    /**
     * 打印文字
     */
    public abstract void printText(String content);

    /**
     * 打印条形码
     */
    public abstract void printBarcode(String content);

    /**
     * 打印二维码
     */
    public abstract void printQrCode(String content);

    /**
     * 打印图片
     */
    public abstract void printImage(String url);

    /**
     * 发送打印机状态事件
     */
    public void postStatus(@PrinterStatus int status) {
        // BTConnectActivity receives these events in onEvent and shows them through
        // handleConnectMsg.
        EventBus.getDefault().post(new CommonEventManager.PrinterStateChanged(status));
    }

    public void release() {
        disconnect();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread and receives every posted object, then filters for PrinterConnected.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object event) {
        // A PrinterConnected event prints the saved arguments once; if printContent never saved
        // any, nothing is printed.
        if (event instanceof CommonEventManager.PrinterConnected) {
            //连接成功后，开始打印
            if (pendingContent == null && pendingLines == null) {
                return;
            }
            // The saved fields are cleared before printing. A second PrinterConnected then prints
            // nothing, and if the printer is still disconnected, printContent saves the job again.
            String content = pendingContent;
            List<String> lines = pendingLines;
            pendingContent = null;
            pendingLines = null;
            printContent(content, lines, pendingFlag);
        }
    }

    /**
     * pics is saved as pendingLines when there is no connection. A new call before connecting
     * replaces any job already saved.
     */
    public void printContent(String content, List<String> pics, boolean sound) {
        if (isConnected()) {
            showPrintingTip();
            printWhenConnected(content, pics, sound);
        } else {
            //未连接时先保存，连接成功后再打印
            pendingContent = content;
            pendingLines = pics;
            pendingFlag = sound;
            showConnectPrompt("未连接到打印机！\n请唤醒打印机后进行连接");
        }
    }

    public abstract void printWhenConnected(String content, List<String> pics, boolean sound);
}
