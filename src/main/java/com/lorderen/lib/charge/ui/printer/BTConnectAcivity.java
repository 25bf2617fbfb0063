/*
 * Lets the user pick a Bluetooth printer of the imaging class, pair it if needed, and connect to
 * it through the shared PrintManager. One list shows bonded printers read from the adapter, and
 * the other fills from a discovery scan handled by searchDeviceReceiver. Tapping a new device
 * registers boundDeviceReceiver, then starts bonding; once bonded, the device moves to the bonded
 * list and connectDevice runs on a worker thread. DeviceHandler brings the connection state and
 * printer replies back to the main thread, and the screen closes on a successful connection.
 * curDevice, bindingAddress and connectingAddress are shared by the click handlers, the receivers
 * and the row rendering.
 */
package com.lorderen.lib.charge.ui.printer;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import constant.Constants.PermissionGroups;
import app.printer.event.CommonEventManager;

import com.lorderen.lib.baseservice.R;
import com.lorderen.lib.baseservice.activity.BaseMVCActivity;
import com.lorderen.lib.baseservice.adapter.BaseEmptyViewQuickAdapter;
import com.lorderen.lib.baseservice.databinding.ActivityBluetoothConnectBinding;
import com.lorderen.lib.baseservice.util.BluetoothReflect;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.helper.printer.BluetoothPairUtils;
import com.helper.printer.PrinterStatus;
import com.hjq.bar.TitleBar;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class BTConnectAcivity extends BaseMVCActivity {

  public static final String TAG = "BTConnectAcivity";

  private ActivityBluetoothConnectBinding binding;

  private BaseQuickAdapter<BluetoothDevice, BaseViewHolder> bindAdapter;
  private BaseQuickAdapter<BluetoothDevice, BaseViewHolder> aviableAdapter;

  // 本地蓝牙适配器
  private BluetoothAdapter bluetoothAdapter;
  private Animation rotateAnim;

  /**
   * A LinkedHashSet keeps devices in the order discovery found them and drops repeated
   * ACTION_FOUND events for the same device.
   */
  private Set<BluetoothDevice> foundDeviceSet = new LinkedHashSet<>();
  /**
   * These two flags track whether each receiver is registered, so onStop only unregisters what is
   * live; unregistering a receiver that is not registered throws IllegalArgumentException.
   */
  private boolean isRegisterSearchReceiver;
  private boolean isRegisterBondReceiver;

  /**
   * An empty string means no device is pairing. Rows whose address equals this value show the
   * pairing label.
   */
  private String bindingAddress = "";
  /**
   * An empty string means no device is connecting. Rows whose address equals this value show the
   * connecting label instead of the bonded label.
   */
  private String connectingAddress = "";
  /**
   * Holds the last device tapped in either list. boundDeviceReceiver matches bond events against
   * it, and connectDevice connects to it.
   */
  private BluetoothDevice curDevice;

  public static final int MESSAGE_STATE_CHANGE = 1;
  public static final int MESSAGE_READ = 2;
  public static final int MESSAGE_WRITE = 3;
  public static final int MESSAGE_DEVICE_NAME = 4;
  public static final int MESSAGE_TOAST = 5;

  /**
   * Request code for the enable-Bluetooth prompt sent from initDeviceList; onActivityResult
   * reloads the bonded list only when both this code and RESULT_OK match.
   */
  public static final int ENABLE_BLUE = 2000;

  /**
   * Handles messages posted by the BluetoothConnection built in initView and by the thread in
   * connectDevice, and runs them on the main thread. It ignores messages once its reference to the
   * activity is cleared.
   */
  public class DeviceHandler extends Handler {
    private WeakReference<BTConnectAcivity> activityRef;

    public DeviceHandler(BTConnectAcivity activity) {
      this.activityRef = new WeakReference<>(activity);
    }

    @Override public void handleMessage(@NonNull Message msg) {
      if(activityRef.get() == null){
        return;
      }
      switch (msg.what) {
        case MESSAGE_STATE_CHANGE:
          handleConnectMsg(msg.arg1);
          break;
        case MESSAGE_READ:
          byte[] readBuf = (byte[]) msg.obj;
          if (readBuf == null || readBuf.length <= 0) {
            return;
          }
          // Branches on the first byte: 0x13 sets flowPaused and 0x11 clears it. The listed status
          // bytes are ignored; anything else is read as text.
          if (readBuf[0] == 0x13) {
            PrinterStatus.flowPaused = true;
          } else if (readBuf[0] == 0x11) {
            PrinterStatus.flowPaused = false;
          } else if (readBuf[2] == 0x0C || readBuf[0] == 0x01 || readBuf[0] == 0x04
              || readBuf[0] == 0x02) {
          } else {
            // msg.arg1 is the number of valid bytes, so only that prefix of the buffer is decoded.
            String readMessage = new String(readBuf, 0, msg.arg1);
            // Because "800" is checked first, a reply containing both strings sets the width to
            // 72, not 48.
            if (readMessage.contains("800")) {
              PrinterStatus.printWidth = 72;
              ToastUtils.showShort("80mm");
            } else if (readMessage.contains("580")) {
              PrinterStatus.printWidth = 48;
              ToastUtils.showShort("58mm");
            }
          }
          break;
      }
    }
  }

  /**
   * Exists to be passed to the BluetoothConnection; it takes no action on any message.
   */
  public class ScanHandler extends Handler {
    private WeakReference<BTConnectAcivity> activityRef;

    public ScanHandler(BTConnectAcivity activity) {
      this.activityRef = new WeakReference<>(activity);
    }

    @Override public void handleMessage(@NonNull Message msg) {
      // 扫描消息暂不处理
      if(activityRef.get() == null){
        return;
      }
    }
  }
  private DeviceHandler deviceHandler;
  private ScanHandler scanHandler;

  // 作用于搜索设备的广播接收器
  private final BroadcastReceiver searchDeviceReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      String action = intent.getAction();
      // 发现新设备
      if (BluetoothDevice.ACTION_FOUND.equals(action)) {
        BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
        if (device == null) {
          return;
        }

        // Devices without a name or address are skipped, so every row in the available list has a
        // name to show.
        if(TextUtils.isEmpty(device.getName()) || TextUtils.isEmpty(device.getAddress())){
          return;
        }

        // 只处理未配对的成像类设备（打印机）
        if(device.getBondState() == BluetoothDevice.BOND_NONE && device.getBluetoothClass().getMajorDeviceClass()==0x0600){
          // 已配对的不在此处加，应该他的配对广播中来维护
          foundDeviceSet.add(device);

          // The adapter gets a new list copied from the set on every found device, so it keeps the
          // same order and has no duplicates.
          aviableAdapter.setList(new ArrayList<>(foundDeviceSet));

        }

      } else if (BluetoothAdapter.ACTION_DISCOVERY_STARTED.equals(action)) {
        //开始搜索时清空 搜索到的数据罗列
        foundDeviceSet.clear();
        // The set and the adapter data are both cleared, so results from the previous scan cannot
        // reappear.
        aviableAdapter.getData().clear();
        aviableAdapter.notifyDataSetChanged();
        // The refresh button stays disabled while a scan runs and is enabled again when discovery
        // finishes.
        binding.ivRefreshDevice.setEnabled(false);
        setProgressBarIndeterminateVisibility(true);
      } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
        showToast("扫描结束");
        binding.ivRefreshDevice.setEnabled(true);
        setProgressBarIndeterminateVisibility(false);
        // Stops the rotation that onClick started on the refresh button.
        binding.ivRefreshDevice.clearAnimation();
        rotateAnim = null;
      }
    }
  };

  // 配对过程的广播接收器
  private BroadcastReceiver boundDeviceReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      String action = intent.getAction();

      BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
      if (device == null) {
        deviceHandler.obtainMessage(MESSAGE_TOAST).sendToTarget();
        return;
      }

      // Bond events for devices other than the one tapped are ignored.
      if(curDevice == null || !curDevice.equals(device)){
        return;
      }

      // 配对状态变化
      if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(action)) {
        int state = device.getBondState();
        switch (state) {
          // 10 is BluetoothDevice.BOND_NONE; the bonding state 11 falls through with no action. On
          // either end state the receiver is unregistered, so the next registerAndBond registers
          // it fresh.
          case 10://配对失败
            // 释放广播
            if (boundDeviceReceiver != null) {
              unregisterReceiver(boundDeviceReceiver);
              isRegisterBondReceiver = false;
            }
            
            setBindingAddress("");
            deviceHandler.obtainMessage(MESSAGE_TOAST).sendToTarget();
            break;
          // 12 is BluetoothDevice.BOND_BONDED.
          case 12://配对成功
            // 释放广播
            if (boundDeviceReceiver != null) {
              unregisterReceiver(boundDeviceReceiver);
              isRegisterBondReceiver = false;
            }

            // 清空可绑定过程的绑定状态 置为默认
            setBindingAddress("");
            // Appends curDevice to the bonded list unless it is already there; an empty list
            // always gets it.
            List<BluetoothDevice> list = bindAdapter.getData();
            if (CollectionUtils.isNotEmpty(list)) {
              if (!list.contains(curDevice)) {
                list.add(curDevice);
              }
            } else {
              list.add(curDevice);
            }
            bindAdapter.setList(list);
            aviableAdapter.remove(curDevice);

            // 配对成功后连接设备
            connectDevice();

            break;
        }
      }
    }
  };

  private void cancelDiscovery() {
    // 关闭搜索设备
    if (bluetoothAdapter != null && bluetoothAdapter.isDiscovering()) {
      bluetoothAdapter.cancelDiscovery();
    }
  }

  /**
   * Connects on a new thread, then posts the resulting PrintManager state as arg1 of
   * MESSAGE_STATE_CHANGE so handleConnectMsg runs on the main thread.
   */
  private void connectDevice() {
    if (curDevice == null) {
      return;
    }
    new Thread(() -> {
      PrintManager.getInstance().connectDevice(curDevice);
      deviceHandler.obtainMessage(MESSAGE_STATE_CHANGE, PrintManager.getInstance().getConnectionState(), -1).sendToTarget();
    }).start();
  }

  /**
   * Only the success and failure states clear connectingAddress. The connecting and disconnected
   * states just show a toast, and the row keeps its connecting label.
   */
  private void handleConnectMsg(int arg1) {
    switch (arg1) {
      case 3://连接成功
        ToastUtils.showShort("连接成功");
        setConnectingAddress("");
        // Finished first, so the pending print is bound to the screen below, not to this one.
        finish();
        EventBus.getDefault().post(new CommonEventManager.PrinterConnected());
        break;
      case 2://正在连接
        ToastUtils.showShort("STATE_CONNECTING");
        break;
      case 4://连接断开
        ToastUtils.showShort("断开连接");
        break;
      case 5://连接失败
        ToastUtils.showShort("连接失败");
        setConnectingAddress("");
        break;

    }
  }

  /**
   * Fills the available list. A row shows the pairing label when its address equals
   * bindingAddress.
   */
  private void initAviableList() {
    (aviableAdapter = new BaseEmptyViewQuickAdapter<BluetoothDevice, BaseViewHolder>(R.layout.item_bluetooth_device) {
      @Override public void convert(@NonNull BaseViewHolder holder, BluetoothDevice item) {
        holder.setText(R.id.tv_device_name, item.getName())
            .setText(R.id.tv_connect_status, TextUtils.equals(item.getAddress(), bindingAddress) ? "正在配对..." : "")
            .setBackgroundResource(R.id.ll_device, R.drawable.bg_bluetooth_device_unbind);
      }
    })
        .setOnItemClickListener((adapter, view, position) -> {
          // Discovery is cancelled before pairing starts.
          cancelDiscovery();
          curDevice = (aviableAdapter.getItem(position));
          // 未配对先注册绑定广播然后执行配对
          registerAndBond();
          // Setting the address calls notifyDataSetChanged, which redraws the tapped row with the
          // pairing label.
          setBindingAddress(aviableAdapter.getData().get(position).getAddress());
        });
    binding.aviableList.setAdapter(aviableAdapter);
  }

  /**
   * Fills the bonded list. A row shows the connecting label when its address equals
   * connectingAddress, and the bonded label otherwise.
   */
  private void initBindList() {
    (bindAdapter = new BaseEmptyViewQuickAdapter<BluetoothDevice, BaseViewHolder>(R.layout.item_bluetooth_device) {
      @Override public void convert(@NonNull BaseViewHolder holder, BluetoothDevice item) {
        holder.setText(R.id.tv_device_name, item.getName() == null ? "" : item.getName().trim())
            .setText(R.id.tv_connect_status, TextUtils.equals(item.getAddress(), connectingAddress) ? "正在连接..." : "已绑定")
            .setBackgroundResource(R.id.ll_device, R.drawable.bg_bluetooth_device_bind);
      }
    }).setOnItemClickListener((adapter, view, position) -> {
      cancelDiscovery();

      // 判断是否未配对
      curDevice = (bindAdapter.getItem(position));
      // A listed device may have lost its bond since the list was loaded. In that case it goes
      // through pairing again rather than a connection attempt.
      if (curDevice.getBondState() == BluetoothDevice.BOND_NONE) {
        registerAndBond();
      } else {
        connectDevice();

        setConnectingAddress(bindAdapter.getData().get(position).getAddress());
      }
    });
    binding.bindList.setAdapter(bindAdapter);
  }

  /**
   * With no adapter, nothing loads. If Bluetooth is off, the system prompt is shown and the list
   * loads in onActivityResult. Otherwise it loads at once.
   */
  private void initDeviceList() {
    // 获取本地蓝牙适配器
    bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    if (bluetoothAdapter == null) {
      // Device does not support Bluetooth
    }else if (!bluetoothAdapter.isEnabled()) {
      Intent enableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
      startActivityForResult(enableIntent, ENABLE_BLUE);
    } else {
      setBindList();
    }
  }

  @Override public void initData() {
    initDeviceList();
  }

  @Override
  public ViewBinding getViewBinding() {
    // getTitleBar reads this binding, so it depends on getViewBinding having run first.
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

  @Override public void initView() {
    addClickViews(R.id.iv_refresh_device);

    String[] permissions = PermissionGroups.BLUETOOTH;
    // On Android 12 and later, the BLUETOOTH_ANDROID_12 group is added to the base Bluetooth
    // permissions. The result callback does nothing.
    permissionCheck(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? ArrayUtils.add(permissions, PermissionGroups.BLUETOOTH_ANDROID_12) : permissions, true, "为保证功能正常使用，请打开蓝牙权限", b -> {});

    // The handlers must exist before the BluetoothConnection is created on the last line, because
    // they are passed to it.
    deviceHandler = new DeviceHandler(BTConnectAcivity.this);
    scanHandler = new ScanHandler(BTConnectAcivity.this);

    initBindList();
    initAviableList();
    PrintManager.getInstance().setConnection(new com.helper.printer.BluetoothConnection(this, deviceHandler, scanHandler));
  }

  @Override
  public void onResume() {
    super.onResume();
    // The bonded list is reloaded each time the screen resumes, so bonds made outside the app show
    // up.
    setBindList();
    // 注册搜索设备广播接收器
    IntentFilter discoveryFilter = new IntentFilter();
    discoveryFilter.addAction(BluetoothDevice.ACTION_FOUND);
    discoveryFilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);         //启动查找时发出广播
    discoveryFilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);        //完成查找时发出广播
    registerReceiver(searchDeviceReceiver, discoveryFilter);
    isRegisterSearchReceiver = true;
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == ENABLE_BLUE && resultCode == RESULT_OK) {
      setBindList();
    }
  }

  @Override
  public void onStop() {
    // Without an adapter no discovery or bonding can have started, so only the search receiver is
    // unregistered.
    if (bluetoothAdapter == null) {
      if (isRegisterSearchReceiver) {
        unregisterReceiver(searchDeviceReceiver);
        isRegisterSearchReceiver = false;
      }
      super.onStop();
      return;
    }
    cancelDiscovery();
    // 注销搜索设备广播接收器
    if (searchDeviceReceiver != null && isRegisterSearchReceiver) {
      unregisterReceiver(searchDeviceReceiver);
      isRegisterSearchReceiver = false;
    }

    if (boundDeviceReceiver != null && isRegisterBondReceiver) {
      unregisterReceiver(boundDeviceReceiver);
      isRegisterBondReceiver = false;
    }

    super.onStop();
  }

  /**
   * Only the refresh view is registered through addClickViews, so every click starts a scan and
   * spins the tapped view.
   */
  @Override
  public void onClick(View v) {
    // 执行搜索设备
    searchDevice();
    rotateAnim = AnimationUtils.loadAnimation(this, R.anim.rotate);
    LinearInterpolator lin = new LinearInterpolator();
    rotateAnim.setInterpolator(lin);
    v.startAnimation(rotateAnim);
  }

  // 先注册配对广播，再发起配对
  private void registerAndBond() {
    if (curDevice == null) {
      return;
    }
    // 注册配对广播
    IntentFilter bondFilter = new IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
    registerReceiver(boundDeviceReceiver, bondFilter); // 注册
    isRegisterBondReceiver = true;
    try {
      BluetoothPairUtils.setPin(curDevice.getClass(), curDevice, "0000");
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      BluetoothReflect.createBond(curDevice.getClass(), curDevice);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void searchDevice() {
    if (bluetoothAdapter == null) {
      return;
    }
    // Cancelling first lets a tap restart a running scan. The restart sends DISCOVERY_STARTED
    // again, which clears the list.
    cancelDiscovery();
    bluetoothAdapter.startDiscovery();
  }

  /**
   * Replaces the bonded list with the adapter's bonded devices in the 0x0600 major class, the same
   * class that discovery keeps.
   */
  private void setBindList() {
    // 如果为空直接返回
    if (bluetoothAdapter == null) {
      return;
    }
    // 获取已经配对的设备
    Set<BluetoothDevice> devices = bluetoothAdapter.getBondedDevices();
    // 将设备加入列表数组中
    List<BluetoothDevice> classicList = new ArrayList<>();
    for (BluetoothDevice device : devices) {
      if (device.getBluetoothClass().getMajorDeviceClass() == 0x0600) {
        classicList.add(device);
      }
    }
    bindAdapter.setList(classicList);
  }

  /**
   * The adapter is refreshed so that each row recomputes its pairing label against the new
   * address.
   */
  public void setBindingAddress(String bindingAddress) {
    this.bindingAddress = bindingAddress;
    aviableAdapter.notifyDataSetChanged();
  }

  /**
   * The adapter is refreshed so that each row recomputes its connecting label against the new
   * address.
   */
  public void setConnectingAddress(String connectingAddress) {
    this.connectingAddress = connectingAddress;
    bindAdapter.notifyDataSetChanged();
  }
}
