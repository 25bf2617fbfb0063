/*
 * Lists bonded Bluetooth devices of the imaging major class and, through discovery, nearby
 * unbonded ones, then pairs with and connects to the device the user taps. Tapping a bonded device
 * starts PrinterManager.connect on a worker thread, whose final status comes back as a message to
 * ConnectHandler. Tapping an unbonded device calls createBond and waits on boundDeviceReceiver,
 * which on success moves the device into the bonded list and connects. curDevice is shared by both
 * flows. bindingAddress and connectingAddress decide the status text each list shows, and the
 * setters redraw the list whenever they change. The search receiver is registered in onResume and
 * the bond receiver when bonding starts, and onStop unregisters both.
 */
package com.lorderen.lib.checkmeter.ui.printer;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.printer.event.CommonEventManager;

import com.lorderen.lib.baseservice.R;
import com.lorderen.lib.baseservice.activity.BaseMVCActivity;
import com.lorderen.lib.baseservice.adapter.BaseEmptyViewQuickAdapter;
import com.lorderen.lib.baseservice.databinding.ActivityBluetoothConnectBinding;
import com.lorderen.lib.baseservice.util.BluetoothReflect;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.bar.TitleBar;
import com.garnovex.Printer;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class BTConnectActivity extends BaseMVCActivity {

    /**
     * Set in getViewBinding; getTitleBar and the discovery receiver read it, so they depend on
     * that call having run first.
     */
    private ActivityBluetoothConnectBinding binding;
    /**
     * Holds bonded imaging devices, and its rows show connecting text for the row matching
     * connectingAddress.
     */
    private BaseQuickAdapter<BluetoothDevice, BaseViewHolder> bindAdapter;
    /**
     * Holds unbonded devices found during discovery, and its rows show pairing text for the row
     * matching bindingAddress.
     */
    private BaseQuickAdapter<BluetoothDevice, BaseViewHolder> aviableAdapter;
    /**
     * Keeps insertion order, so a device reported twice appears once and the list follows
     * discovery order; it is cleared when discovery starts.
     */
    private Set<BluetoothDevice> foundDeviceSet = new LinkedHashSet<>();
    /**
     * Null when getDefaultAdapter finds no adapter; in that case the list, search and cancel
     * methods return early.
     */
    private BluetoothAdapter bluetoothAdapter;
    /**
     * The device the user last tapped; connectDevice connects to it, and the bond receiver ignores
     * broadcasts for any other device.
     */
    private BluetoothDevice curDevice;
    private ConnectHandler deviceHandler;
    /**
     * These flags record whether each receiver is registered, so onStop unregisters only receivers
     * that are registered, since unregistering an unregistered receiver throws.
     */
    private boolean isRegisterSearchReceiver;
    private boolean isRegisterBondReceiver;
    /**
     * Empty when no pairing or connection is in progress; a row whose address matches shows the
     * in-progress text.
     */
    private String bindingAddress = "";
    private String connectingAddress = "";
    /**
     * The request code for the enable-Bluetooth prompt, matched in onActivityResult.
     */
    public static final int ENABLE_BLUE = 2000;


    @Override
    public ViewBinding getViewBinding() {
        binding = ActivityBluetoothConnectBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public TitleBar getTitleBar() {
        return binding.includeTitleBar.titleBar;
    }

    @Override
    public String getTitleText() {
        return "蓝牙设备列表";
    }

    @Override
    public void initData() {
        initDeviceList();
    }

    @Override
    public void initView() {
        addClickViews(R.id.iv_refresh_device);
        deviceHandler = new ConnectHandler(this);

        //已经绑定的列表的适配器
        bindAdapter = new BaseEmptyViewQuickAdapter<BluetoothDevice, BaseViewHolder>(R.layout.item_bluetooth_device) {

            @Override
            public void convert(@NonNull BaseViewHolder holder, BluetoothDevice item) {
                // A device name can be null, so it is trimmed only when present. Only the row
                // whose address equals connectingAddress shows the connecting text, and every
                // other row shows bonded.
                holder.setText(R.id.tv_device_name, item.getName() == null ? "" : item.getName().trim())
                        .setText(R.id.tv_connect_status, TextUtils.equals(item.getAddress(), connectingAddress) ? "正在连接..." : "已绑定")
                        .setBackgroundResource(R.id.ll_device, R.drawable.bg_bluetooth_device_bind);//已绑定颜色
            }
        };
        bindAdapter.setOnItemClickListener(((adapter, view, position) -> {
            cancelDiscovery();//先取消扫描
            curDevice = bindAdapter.getItem(position);
            // A listed device can lose its bond after the list was built, so such a device is
            // paired again instead of connected.
            if (curDevice.getBondState() == BluetoothDevice.BOND_NONE) {
                registerAndBond();
            } else {
                connectDevice();
                // The connecting text is set after the thread starts, and the handler clears it on
                // success or failure.
                setConnectingAddress(bindAdapter.getData().get(position).getAddress());
            }

        }));
        binding.bindList.setAdapter(bindAdapter);

        //可用未配对的列表的适配器
        aviableAdapter = new BaseEmptyViewQuickAdapter<BluetoothDevice, BaseViewHolder>(R.layout.item_bluetooth_device) {

            @Override
            public void convert(@NonNull BaseViewHolder holder, BluetoothDevice item) {
                // The name is used as is here, since the discovery receiver only admits devices
                // with a non-empty name.
                holder.setText(R.id.tv_device_name, item.getName())
                        .setText(R.id.tv_connect_status, TextUtils.equals(item.getAddress(), bindingAddress) ? "正在配对..." : "")
                        .setBackgroundResource(R.id.ll_device, R.drawable.bg_bluetooth_device_unbind);//未绑定颜色
            }
        };
        aviableAdapter.setOnItemClickListener(((adapter, view, position) -> {
            cancelDiscovery();//先取消扫描
            curDevice = aviableAdapter.getItem(position);
            registerAndBond();
            // Bonding is requested first and the pairing text is shown after; boundDeviceReceiver
            // clears the text once the bond settles as none or bonded.
            setBindingAddress(aviableAdapter.getData().get(position).getAddress());

        }));
        binding.aviableList.setAdapter(aviableAdapter);

    }

    /**
     * The refresh icon is the only view registered for clicks in initView, and a click restarts
     * discovery.
     */
    @Override
    public void onClick(View v) {
        searchDevice();
    }

    @Override
    public void onResume() {
        // After the base resume, the bonded list is rebuilt on every resume, so devices paired in
        // system settings appear when the user returns.
        super.onResume();

        //绑定设备列表
        setBindList();

        //搜索设备
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothDevice.ACTION_FOUND);
        //注册广播来设置title栏的状态
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        // Registered on every resume and paired with the unregister in onStop through
        // isRegisterSearchReceiver.
        this.registerReceiver(searchDeviceReceiver, filter);
        isRegisterSearchReceiver = true;

    }

    @Override
    public void onStop() {
        // Cleanup is skipped only when there is no adapter and the search receiver is not
        // registered. Otherwise discovery stops and each registered receiver is removed before the
        // base stop.
        if (bluetoothAdapter == null && !isRegisterSearchReceiver) {
            super.onStop();
            return;
        }
        this.cancelDiscovery();//先取消再退出
        if (searchDeviceReceiver != null && isRegisterSearchReceiver) {
            this.unregisterReceiver(searchDeviceReceiver);
            isRegisterSearchReceiver = false;
        }
        if (boundDeviceReceiver != null && isRegisterBondReceiver) {
            this.unregisterReceiver(boundDeviceReceiver);
            isRegisterBondReceiver = false;
        }

        super.onStop();
    }

    /**
     * 取消扫描
     */
    private void cancelDiscovery() {
        // 不在搜索设备
        if (bluetoothAdapter != null && bluetoothAdapter.isDiscovering()) {
            bluetoothAdapter.cancelDiscovery();
        }
    }

    /**
     * 连接设备
     */
    private void connectDevice() {
        if (curDevice == null) {
            return;
        }
        // Connecting runs off the calling thread. Once connect returns, getStatus becomes the
        // message code, and handleMessage matches it against the Printer states.
        new Thread() {
            public void run() {
                PrinterManager.getInstance().connect(curDevice.getAddress(), curDevice.getName(), bluetoothAdapter);
                deviceHandler.obtainMessage(PrinterManager.getInstance().getStatus()).sendToTarget();
            }
        }.start();

    }

    /**
     * 初始化蓝牙和列表
     */
    private void initDeviceList() {

        // Without an adapter nothing is listed, and the null checks elsewhere keep the other
        // methods from using it.
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter == null) {
            return;
        }
        //查看蓝牙的状态
        if (!bluetoothAdapter.isEnabled()) {
            // 打开蓝牙配对界面
            Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            // The bonded list is filled in onActivityResult once the user turns Bluetooth on for
            // this request code.
            startActivityForResult(intent, ENABLE_BLUE);
        } else {
           setBindList();
        }
    }

    /**
     * 设置绑定的蓝牙设备列表的数据
     */
    private void setBindList() {
        if(bluetoothAdapter==null){
            return;
        }
        Set<BluetoothDevice> pairedDevices = bluetoothAdapter.getBondedDevices();
        List<BluetoothDevice> bindDeviceList = new ArrayList<>();
        //只要真打印机的蓝牙设备
        for (BluetoothDevice bluetoothDevice : pairedDevices) {
            // Only devices of the imaging major class are kept, so other bonded devices such as
            // phones or headsets are left out.
            if (bluetoothDevice.getBluetoothClass().getMajorDeviceClass() == BluetoothClass.Device.Major.IMAGING) {
                bindDeviceList.add(bluetoothDevice);
            }
        }
        // setList replaces the whole list instead of merging, so each rebuild reflects the current
        // bond set.
        bindAdapter.setList(bindDeviceList);//绑定蓝牙
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent imgReturnIntent) {
        super.onActivityResult(requestCode, resultCode, imgReturnIntent);
        // Any other result code, such as a refusal, leaves the bonded list empty or unchanged.
        if (requestCode == ENABLE_BLUE && resultCode == Activity.RESULT_OK) {
            //蓝牙已开启，
            setBindList();
        }
    }

    /**
     * Turns the status posted from the connect thread into toasts and list updates, and drops a
     * message once the weak reference to the activity is cleared.
     */
    public class ConnectHandler extends Handler {
        private WeakReference<BTConnectActivity> activityRef;

        public ConnectHandler(BTConnectActivity btConnectActivity) {
            this.activityRef = new WeakReference<>(btConnectActivity);
        }

        @Override
        public void handleMessage(Message msg) {

            if (activityRef.get() == null) {
                return;
            }

            // Connected posts PrinterConnected on EventBus and closes this screen. Failed clears
            // the connecting text so the row reads bonded again. Disconnected only shows a toast,
            // and any other code is ignored.
            switch (msg.what) {
                case Printer.STATE_CONNECTED:
                    ToastUtils.showShort("连接成功");
                    setConnectingAddress("");
                    EventBus.getDefault().post(new CommonEventManager.PrinterConnected());//数据数据连接上
                    finish();//关闭当前页面
                    break;
                case Printer.STATE_FAILED:
                    ToastUtils.showShort("连接失败");
                    setConnectingAddress("");
                    break;
                case Printer.STATE_DISCONNECTED:
                    ToastUtils.showShort("设备关闭");
                    break;
            }

        }
    }


    /**
     * 搜索蓝牙设备的广播接收器
     */
    private final BroadcastReceiver searchDeviceReceiver = new BroadcastReceiver() {

        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                // 获取蓝牙设备
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);

                if (device == null) {
                    return;
                }

                // Devices that report no name or no address are not listed.
                if (TextUtils.isEmpty(device.getName()) || TextUtils.isEmpty(device.getAddress())) {
                    return;
                }

                // Only unbonded imaging devices are listed. The reflection calls preset the PIN
                // and cancel the user-input step before any pairing, and a failure in them is only
                // printed and still lets the device be listed.
                if (device.getBondState() == BluetoothDevice.BOND_NONE && device.getBluetoothClass().getMajorDeviceClass() == BluetoothClass.Device.Major.IMAGING) {
                    //如果是打印机设备，并且是系统未配对的，就直接配对
                    try {//反射设置未指定的数状值，消除弹框
                        BluetoothReflect.setPin(device.getClass(), device, "0000");
                        BluetoothReflect.cancelPairingUserInput(device.getClass(), device);
                    } catch (Exception e) {
                        e.printStackTrace();//反射处理消除配对弹框，不需要处理异常了
                    }
                    // Rebuilding the adapter list from the set each time keeps each device once.
                    foundDeviceSet.add(device);//只显示可用的设备
                    // 显示可用的未配对的设备列表
                    aviableAdapter.setList(new ArrayList<>(foundDeviceSet));
                }
            } else {
                // A new discovery clears both the set and the adapter data and disables the
                // refresh icon; the finished broadcast enables it again.
                if (BluetoothAdapter.ACTION_DISCOVERY_STARTED.equals(action)) {
                    //重置设置的可用设备
                    foundDeviceSet.clear();
                    aviableAdapter.getData().clear();
                    aviableAdapter.notifyDataSetChanged();
                    binding.ivRefreshDevice.setEnabled(false);
                    //通知title
                    setProgressBarIndeterminateVisibility(true);
                } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
                    binding.ivRefreshDevice.setEnabled(true);
                    setProgressBarIndeterminateVisibility(false);
                }

            }
        }
    };

    /**
     * 搜索设备
     */
    private void searchDevice() {
        // Any scan in progress is cancelled before a new one starts, and the started broadcast
        // then empties the found list.
        if (bluetoothAdapter == null) {
            return;
        }
        // 如果正在搜索，就先取消搜索
        cancelDiscovery();
        // 开始搜索蓝牙设备,搜索到的蓝牙设备通过广播返回
        bluetoothAdapter.startDiscovery();
    }



    /**
     * 注册并绑定设备
     */
    private void registerAndBond() {
        if (curDevice == null) {
            return;
        }
        // 注册设备的更新状态
        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        // Registered before createBond so the receiver is listening when bond-state changes are
        // broadcast.
        this.registerReceiver(boundDeviceReceiver, filter);
        isRegisterBondReceiver = true;

        //配对
        try {
            // createBond is called through reflection. If it throws, the error is only printed,
            // and the receiver stays registered until a bond broadcast or onStop removes it.
            BluetoothReflect.createBond(curDevice.getClass(), curDevice);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 更新蓝牙状态的广播
     */
    private BroadcastReceiver boundDeviceReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            BluetoothDevice remoteDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);

            // A broadcast without a device is reported to the handler as a failed connection.
            if (remoteDevice == null) {
                deviceHandler.obtainMessage(Printer.STATE_FAILED).sendToTarget();//通知连接失败
                return;
            }

            // Broadcasts for any device other than curDevice are ignored, including when nothing
            // has been tapped.
            if (curDevice == null || !curDevice.equals(remoteDevice)) {
                return;
            }

            if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(action)) {
                int bondState = remoteDevice.getBondState();
                // Intermediate states such as bonding fall to default and are ignored. The none
                // and bonded states both unregister the receiver and clear the pairing text.
                switch (bondState) {
                    case BluetoothDevice.BOND_NONE:
                        // 取消设备的广播，连接失败
                        if (boundDeviceReceiver != null) {
                            unregisterReceiver(boundDeviceReceiver);
                            isRegisterBondReceiver = false;
                        }
                        setBindingAddress("");
                        deviceHandler.obtainMessage(Printer.STATE_FAILED).sendToTarget();//通知连接失败
                        break;
                    case BluetoothDevice.BOND_BONDED:
                        //配对完成，取消设备的广播。状态修改，添加到列表中，成功，开始连接
                        if (boundDeviceReceiver != null) {
                            unregisterReceiver(boundDeviceReceiver);
                            isRegisterBondReceiver = false;
                        }

                        //设置配对的位置
                        setBindingAddress("");

                        // The adapter's own list is changed in place, and curDevice is added only
                        // once whether or not the list is empty. setList then redraws it.
                        List<BluetoothDevice> deviceList = bindAdapter.getData();
                        if (CollectionUtils.isNotEmpty(deviceList)) {
                            if (!deviceList.contains(curDevice)) {
                                deviceList.add(curDevice);//把配对后的放入列表，重绘
                            }
                        } else {
                            deviceList.add(curDevice);//把配对后的放入列表，重绘
                        }
                        bindAdapter.setList(deviceList);
                        //移除未配对的项
                        aviableAdapter.remove(curDevice);

                        //开始连接
                        connectDevice();
                        break;
                    default:
                        break;
                }
            }
        }
    };

    /**
     * Redraws the discovered list so the pairing text follows the new address at once.
     */
    public void setBindingAddress(String bindingAddress) {
        this.bindingAddress = bindingAddress;
        aviableAdapter.notifyDataSetChanged();
    }

    /**
     * Redraws the bonded list so the connecting text follows the new address at once.
     */
    public void setConnectingAddress(String connectingAddress) {
        this.connectingAddress = connectingAddress;
        bindAdapter.notifyDataSetChanged();
    }


}
