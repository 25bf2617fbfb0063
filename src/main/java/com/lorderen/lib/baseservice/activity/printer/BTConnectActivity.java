/*
 * Lists Bluetooth devices whose major class is imaging and connects one as a printer. Bonded
 * devices come from the adapter in setBindList, and unbonded ones come from discovery through
 * searchDeviceReceiver. Tapping a found device registers boundDeviceReceiver and starts pairing.
 * Once the device is bonded it moves to the bonded list, and connectDevice runs the connection on
 * a worker thread through the BasePrinter chosen by the static printerType. Results from
 * connectDevice and from PrinterStateChanged events both go to handleConnectMsg; on success it
 * closes the page and posts PrinterConnected. start must be called before launch so that
 * printerType is set when initView builds the printer.
 */
package com.lorderen.lib.baseservice.activity.printer;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lorderen.lib.baseservice.R;
import com.lorderen.lib.baseservice.activity.BaseMVCActivity;
import com.lorderen.lib.baseservice.adapter.BaseEmptyViewQuickAdapter;
import com.lorderen.lib.baseservice.databinding.ActivityBluetoothConnectBinding;
import com.lorderen.lib.baseservice.util.BluetoothReflect;
import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.bar.TitleBar;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

import constant.Constants.PermissionGroups;
import app.printer.event.CommonEventManager;

/**
 * 蓝牙打印机连接页面
 */
public class BTConnectActivity extends BaseMVCActivity {

    /**
     * 请求打开蓝牙的请求码，固定为2000
     */
    public static final int ENABLE_BLUE = 2000;

    /**
     * Assigned in getViewBinding; getTitleBar and both receivers read it.
     */
    private ActivityBluetoothConnectBinding binding;
    /**
     * 已搜索到的设备集合
     */
    private Set<BluetoothDevice> foundDeviceSet = new LinkedHashSet<>();

    /**
     * Set in initDeviceList and null when the device has no Bluetooth hardware; every scan and
     * bond-list method returns early on null.
     */
    private BluetoothAdapter bluetoothAdapter;

    /**
     * The two flags record which receivers are registered, so onStop unregisters only those;
     * unregistering a receiver that is not registered throws IllegalArgumentException.
     */
    private boolean isRegisterSearchReceiver;
    private boolean isRegisterBondReceiver;

    /**
     * 搜索到的设备
     */
    private BaseQuickAdapter<BluetoothDevice, BaseViewHolder> aviableAdapter;
    /**
     * 已配对的设备
     */
    private BaseQuickAdapter<BluetoothDevice, BaseViewHolder> bindAdapter;

    /**
     * 旋转动画
     */
    private Animation rotateAnim;

    /**
     * 准备配对的蓝牙设备
     */
    private BluetoothDevice curDevice;

    /**
     * 正在配对的设备地址
     */
    private String bindingAddress = "";

    /**
     * 正在连接的设备地址
     */
    private String connectingAddress = "";
    /**
     * Comes from PrinterFactory in initView and stays null for an unknown type, in which case
     * connectDevice does nothing.
     */
    private BasePrinter btPrinter;
    /**
     * Static so that start can set it before the activity exists; each call to start overwrites
     * the previous type.
     */
    private static Class printerType;

    /**
     * 搜索蓝牙设备的广播
     */
    private final BroadcastReceiver searchDeviceReceiver = new BroadcastReceiver() {
        // Registered in onResume for three actions: found devices, discovery start and discovery
        // finish.
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                BluetoothDevice device = intent.getParcelableExtra(
                        BluetoothDevice.EXTRA_DEVICE);
                if (device == null) {
                    return;
                }
                // Devices without a name or address are dropped, so every row in the found list
                // can show a name.
                if (TextUtils.isEmpty(device.getName()) || TextUtils.isEmpty(device.getAddress())) {
                    return;
                }
                // Bonded devices are skipped here because setBindList lists them separately.
                if (device.getBondState() == BluetoothDevice.BOND_NONE) {
                    //只显示可用设备，即开启蓝牙已搜索的设备
                    //显示未配对设备
                    BluetoothClass btClass = device.getBluetoothClass();
                    //只搜索类为图像的设备
                    if (btClass.getMajorDeviceClass() == BluetoothClass.Device.Major.IMAGING) {
                        //弹出配对时设置一下配对密码
                        try {
                            // 1.调用setPin方法设置配对密码
                            BluetoothReflect.setPin(device.getClass(), device, "0000");
                            // 2.确认配对
                            BluetoothReflect.setPairingConfirmation(device.getClass(), device);
                        } catch (Exception e) {
                            // A failure in the pairing preset is only logged, and the device is
                            // still added to the list below.
                            e.printStackTrace();
                        }
                        //添加新设备，用set过滤重复项
                        foundDeviceSet.add(device);
                        // The LinkedHashSet keeps discovery order and drops a device reported
                        // twice, since BluetoothDevice equality compares addresses: reports A, B,
                        // A give the list A, B.
                        aviableAdapter.setList(new ArrayList<>(foundDeviceSet));
                    }
                }
            } else if (BluetoothAdapter.ACTION_DISCOVERY_STARTED.equals(action)) {
                //开始扫描
                foundDeviceSet.clear();
                // The adapter's list is cleared in place before notifying, so each new scan starts
                // from an empty list.
                aviableAdapter.getData().clear();
                aviableAdapter.notifyDataSetChanged();
                // The refresh icon stays disabled until DISCOVERY_FINISHED enables it again.
                binding.ivRefreshDevice.setEnabled(false);
                //展示进度条
                setProgressBarIndeterminateVisibility(true);
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
                //扫描结束
                showToast("扫描结束");
                //隐藏进度条
                binding.ivRefreshDevice.setEnabled(true);
                setProgressBarIndeterminateVisibility(false);
                //清除动画效果
                binding.ivRefreshDevice.clearAnimation();
                // The spin animation started in onClick ends here, and its reference is dropped.
                rotateAnim = null;
            }
        }
    };
    /**
     * 选中配对或连接的设备
     */
    private BroadcastReceiver boundDeviceReceiver = new BroadcastReceiver() {
        // Registered by registerAndBond for ACTION_BOND_STATE_CHANGED; it stays registered until
        // the bond succeeds or fails, or until onStop.
        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            String action = intent.getAction();
            // A bond broadcast with no device is reported as a connection failure; one for a device
            // other than curDevice is ignored.
            BluetoothDevice boundDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            if (boundDevice == null) {
                //无设备信息，设置为连接失败
                handleConnectMsg(PrinterStatus.CONNECT_FAILED);
                return;
            }
            if (curDevice == null || !curDevice.equals(boundDevice)) {
                //非当前选中设备的绑定广播，忽略
                return;
            }
            if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(action)) {
                final int state = boundDevice.getBondState();
                // BOND_NONE after a bond attempt means pairing failed or was cancelled; the
                // receiver is removed first so later broadcasts cannot report the failure again.
                if (state == BluetoothDevice.BOND_NONE) {
                    //设置为连接失败
                    if (boundDeviceReceiver != null) {
                        //退出当前监听，防止出现错误重复触发问题
                        unregisterReceiver(boundDeviceReceiver);
                        isRegisterBondReceiver = false;
                    }
                    //清除配对中状态
                    setBindingAddress("");
                    handleConnectMsg(PrinterStatus.CONNECT_FAILED);
                } else if (state == BluetoothDevice.BOND_BONDED) {
                    //配对成功，退出当前监听
                    if (boundDeviceReceiver != null) {
                        //退出当前监听，防止出现错误重复触发问题
                        unregisterReceiver(boundDeviceReceiver);
                        isRegisterBondReceiver = false;
                    }
                    //清除配对中状态
                    setBindingAddress("");
                    // The adapter's own list is changed in place, and the contains check keeps a
                    // device that is already listed from appearing twice.
                    List<BluetoothDevice> bluetoothDevices = bindAdapter.getData();
                    if (CollectionUtils.isNotEmpty(bluetoothDevices)) {
                        if (!bluetoothDevices.contains(curDevice)) {
                            bluetoothDevices.add(curDevice);
                        }
                    } else {
                        bluetoothDevices.add(curDevice);
                    }
                    bindAdapter.setList(bluetoothDevices);
                    //可发现中移除
                    aviableAdapter.remove(curDevice);
                    // A successful pairing goes straight to connecting, without a second tap.
                    connectDevice();
                }
            }
        }
    };

    /**
     * Stores the printer type for initView, then launches the page.
     */
    public static void start(Class printerType) {
        BTConnectActivity.printerType = printerType;
        com.blankj.utilcode.util.ActivityUtils.startActivity(BTConnectActivity.class);
    }

    @Override
    public TitleBar getTitleBar() {
        return binding.includeTitleBar.titleBar;
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = ActivityBluetoothConnectBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initData() {
        initDeviceList();
    }

    @Override
    public void initView() {
        // Only the refresh icon is registered, so onClick does not check which view was clicked.
        addClickViews(R.id.iv_refresh_device);
        String[] permissions;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // From Android 12 (API 31), the extra Bluetooth permission group is appended to the
            // base group.
            permissions = ArrayUtils.add(PermissionGroups.BLUETOOTH, PermissionGroups.BLUETOOTH_ANDROID_12);
        } else {
            permissions = PermissionGroups.BLUETOOTH;
        }
        // The grant result is not acted on here; the callback body is empty.
        permissionCheck(permissions, true, "为保证功能正常使用，请打开蓝牙权限", isGranted -> {
        });
        // Both adapters must exist before setBindList or the receivers touch them.
        initBindList();
        initAviableList();
        // printerType must already be set through start, because the factory calls getName on it.
        btPrinter = PrinterFactory.createPrinter(printerType);
        if (btPrinter != null) {
            btPrinter.attach(this);
        }
    }

    @Override
    public String getTitleText() {
        return "蓝牙设备列表";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the user turns Bluetooth on, the bonded list is loaded; if the user declines, the
        // list stays as it was.
        switch (requestCode) {
            case ENABLE_BLUE:
                if (resultCode == RESULT_OK) {
                    //设置已绑定设备列表
                    setBindList();
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        //搜索设备
        searchDevice();
        //加载动画
        rotateAnim = AnimationUtils.loadAnimation(this, R.anim.rotate);
        //匀速旋转
        rotateAnim.setInterpolator(new LinearInterpolator());
        // The spin is cleared when the searchDeviceReceiver sees DISCOVERY_FINISHED.
        v.startAnimation(rotateAnim);
    }

    @Override
    public void onEvent(Object event) {
        super.onEvent(event);
        // States posted by BasePrinter.postStatus arrive here and take the same path as a result
        // from connectDevice.
        if (event instanceof CommonEventManager.PrinterStateChanged) {
            handleConnectMsg(((CommonEventManager.PrinterStateChanged) event).getState());
        }
    }

    @Override
    public void onResume() {
        // The bonded list is reloaded each time the page returns, so bonds made elsewhere show up.
        // The receiver registered here is paired with the unregister in onStop.
        super.onResume();
        //设置已绑定设备列表
        setBindList();
        //注册搜索设备广播
        IntentFilter foundFilter = new IntentFilter();
        foundFilter.addAction(BluetoothDevice.ACTION_FOUND);
        foundFilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
        foundFilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        registerReceiver(searchDeviceReceiver, foundFilter);
        isRegisterSearchReceiver = true;
    }

    @Override
    public void onStop() {
        // The early return happens only when there is no adapter and the search receiver is not
        // registered; otherwise discovery is cancelled and each receiver marked by its flag is
        // unregistered.
        if (bluetoothAdapter == null && !isRegisterSearchReceiver) {
            super.onStop();
            return;
        }
        //取消蓝牙搜索
        cancelDiscovery();
        //注销蓝牙监听
        if (searchDeviceReceiver != null && isRegisterSearchReceiver) {
            unregisterReceiver(searchDeviceReceiver);
            isRegisterSearchReceiver = false;
        }
        if (boundDeviceReceiver != null && isRegisterBondReceiver) {
            //退出当前监听
            unregisterReceiver(boundDeviceReceiver);
            isRegisterBondReceiver = false;
        }
        super.onStop();
    }

    private void cancelDiscovery() {
        // Cancelling only while a scan is running avoids a call on an idle adapter.
        if (bluetoothAdapter != null && bluetoothAdapter.isDiscovering()) {
            bluetoothAdapter.cancelDiscovery();
        }
    }

    /**
     * 在子线程中连接当前选中的设备，结果回到主线程处理
     */
    private void connectDevice() {
        if (curDevice == null) return;
        if (btPrinter == null) return;
        // connect blocks, so it runs off the main thread. getConnectResult is read after connect
        // returns, and the result is handled on the UI thread because it touches views and toasts.
        new Thread(() -> {
            btPrinter.connect(curDevice, bluetoothAdapter);
            runOnUiThread(()->handleConnectMsg(btPrinter.getConnectResult()));
        }).start();
    }

    /**
     * Maps a PrinterStatus code to a toast. For example, CONNECT_SUCCESS clears the connecting
     * label, closes the page and posts PrinterConnected, which BasePrinter uses to print any saved
     * job. Unknown codes are ignored.
     */
    private void handleConnectMsg(int status) {
        switch (status) {
            case PrinterStatus.CONNECT_FAILED:
                showToast("连接失败");
                setConnectingAddress("");
                break;
            case PrinterStatus.CONNECT_SUCCESS:
                showToast("连接成功");
                setConnectingAddress("");
                //连接成功后通知并关闭当前窗口
                finish();
                EventBus.getDefault().post(new CommonEventManager.PrinterConnected());
                break;
            case PrinterStatus.DISCONNECTED:
                showToast("设备断开连接");
                break;
            case PrinterStatus.CONNECTING:
                showToast("正在连接设备...");
                break;
            default:
                break;
        }
    }

    /**
     * 搜索蓝牙设备
     */
    private void searchDevice() {
        if (bluetoothAdapter == null) return;
        //开始搜索蓝牙
        cancelDiscovery();
        bluetoothAdapter.startDiscovery();
    }

    private void initAviableList() {
        // A row shows the pairing label only while its address equals bindingAddress.
        aviableAdapter = new BaseEmptyViewQuickAdapter<BluetoothDevice, BaseViewHolder>(R.layout.item_bluetooth_device) {
            @Override
            public void convert(@NonNull BaseViewHolder holder, BluetoothDevice item) {
                holder.setText(R.id.tv_device_name, item.getName())
                        //设置当前“配对状态”
                        .setText(R.id.tv_connect_status, TextUtils.equals(item.getAddress(), bindingAddress) ? "正在配对..." : "")
                        .setBackgroundResource(R.id.ll_device, R.drawable.bg_bluetooth_device_unbind);
            }
        };
        //item点击事件：配对设备
        aviableAdapter.setOnItemClickListener((adapter, view, position) -> {
            //取消搜索
            cancelDiscovery();
            //选中设备并绑定
            curDevice = aviableAdapter.getItem(position);
            registerAndBond();
            // Marks the row as pairing until BOND_BONDED or BOND_NONE clears the marker.
            setBindingAddress(aviableAdapter.getData().get(position).getAddress());
        });
        binding.aviableList.setAdapter(aviableAdapter);
    }

    private void initBindList() {
        bindAdapter = new BaseEmptyViewQuickAdapter<BluetoothDevice, BaseViewHolder>(R.layout.item_bluetooth_device) {
            @Override
            public void convert(@NonNull BaseViewHolder holder, BluetoothDevice item) {
                // A null name is shown as an empty string; other names are trimmed.
                holder.setText(R.id.tv_device_name, item.getName() == null ? "" : item.getName().trim())
                        //设置“连接状态”
                        .setText(R.id.tv_connect_status, TextUtils.equals(item.getAddress(), connectingAddress) ? "正在连接..." : "已绑定")
                        .setBackgroundResource(R.id.ll_device, R.drawable.bg_bluetooth_device_bind);
            }
        };
        bindAdapter.setOnItemClickListener((adapter, view, position) -> {
            //取消搜索
            cancelDiscovery();
            //选中设备
            curDevice = bindAdapter.getItem(position);
            // A device listed as bonded may have lost its bond since the list was built; in that
            // case pairing starts again instead of connecting.
            if (curDevice.getBondState() == BluetoothDevice.BOND_NONE) {
                //未配对时重新配对
                registerAndBond();
            } else {
                connectDevice();
                //设置当前“正在连接”
                setConnectingAddress(bindAdapter.getData().get(position).getAddress());
            }
        });
        binding.bindList.setAdapter(bindAdapter);
    }

    /**
     * 注册配对广播并发起配对
     */
    private void registerAndBond() {
        // Each call registers boundDeviceReceiver and sets the flag, so onStop knows to unregister
        // it.
        if (curDevice == null) return;
        //注册设备绑定广播
        IntentFilter boundFilter = new IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        registerReceiver(boundDeviceReceiver, boundFilter);
        isRegisterBondReceiver = true;
        try {
            //发起配对
            BluetoothReflect.createBond(curDevice.getClass(), curDevice);
        } catch (Exception e) {
            // If createBond throws, the error is only logged; the receiver stays registered until
            // a bond broadcast or onStop.
            e.printStackTrace();
        }
    }

    /**
     * 初始化设备，蓝牙未开启时请求开启
     */
    private void initDeviceList() {
        // getDefaultAdapter returns null on hardware without Bluetooth, and the page then shows no
        // devices.
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter != null) {
            if (!bluetoothAdapter.isEnabled()) {
                // The user's answer comes back to onActivityResult with request code ENABLE_BLUE.
                startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), ENABLE_BLUE);
            } else {
                setBindList();
            }
        }
    }

    /**
     * 设置已绑定设备列表
     */
    private void setBindList() {
        if (bluetoothAdapter == null) return;
        //系统已绑定的蓝牙设备
        Set<BluetoothDevice> bondedDevices = bluetoothAdapter.getBondedDevices();
        List<BluetoothDevice> bluetoothDevices = new ArrayList<>();
        for (BluetoothDevice bt : bondedDevices) {
            BluetoothClass btClass = bt.getBluetoothClass();
            //只显示类为图像的设备
            if (btClass.getMajorDeviceClass() == BluetoothClass.Device.Major.IMAGING) {
                bluetoothDevices.add(bt);
            }
        }
        bindAdapter.setList(bluetoothDevices);
    }

    /**
     * The whole found list is redrawn, so the old row loses the pairing label and the new one
     * gains it. The bond receiver passes an empty string when pairing ends.
     */
    public void setBindingAddress(String bindingAddress) {
        this.bindingAddress = bindingAddress;
        aviableAdapter.notifyDataSetChanged();
    }

    /**
     * The whole bonded list is redrawn so only the row whose address matches shows the connecting
     * label.
     */
    public void setConnectingAddress(String connectingAddress) {
        this.connectingAddress = connectingAddress;
        bindAdapter.notifyDataSetChanged();
    }
}
