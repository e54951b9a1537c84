/*
 * Reads the current battery state from the sticky battery-changed broadcast and keeps the charge
 * level and cell technology in static fields for other code to read after loadBatteryInfo runs.
 * Status, health and plug type are also turned into localized strings, but those stay local to the
 * call, so only level and technology outlive it. No receiver is kept, so the fields hold whatever
 * the last call saw until it is called again.
 */
package flc.ast.utils;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import ggxx.time.zuji.R;

public class BatteryUtils {
    /**
     * Raw EXTRA_LEVEL value, 0 when the extra is absent; EXTRA_SCALE is not read, so this is not
     * rescaled into a percentage here.
     */
    public static int level;
    public static String technology;//电池技术类型

    /**
     * Call this before reading level or technology; until the first call they hold 0 and null.
     */
    public static void loadBatteryInfo(Context context) {
        String status;
        String health;
        String powerSource;
        // 电池操作的意图
        Intent intent = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        // 获得电池状态变化的具体属性
        technology = intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY);
        // A missing or empty technology extra becomes "Unknown", so after a call technology is
        // never null or empty.
        if (technology == null || technology.equals("")) {
            technology = "Unknown";
        }

        // Each integer extra falls back to 0 when the broadcast does not carry it.
        int voltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0);
        level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
        int temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0);
        int statusInt = intent.getIntExtra(BatteryManager.EXTRA_STATUS, 0);
        // Only the five listed status codes pick a string; any other code matches no case.
        switch (statusInt) {
            case BatteryManager.BATTERY_STATUS_CHARGING: // 充电状态
                status = context.getString(R.string.battery_charging);
                break;
            case BatteryManager.BATTERY_STATUS_DISCHARGING:
                status = context.getString(R.string.battery_discharging); // 放电状态
                break;
            case BatteryManager.BATTERY_STATUS_NOT_CHARGING: // 未充电
                status = context.getString(R.string.battery_uncharged);
                break;
            case BatteryManager.BATTERY_STATUS_FULL: // 充满电
                status = context.getString(R.string.battery_full);
                break;
            case BatteryManager.BATTERY_STATUS_UNKNOWN:
                status = context.getString(R.string.battery_unknown);
                break;
        }

        int healthInt = intent.getIntExtra(BatteryManager.EXTRA_HEALTH, 0);
        // Health codes map to localized strings: COLD uses battery_low and DEAD uses battery_flat.
        // A code not listed matches no case.
        switch (healthInt) {
            case BatteryManager.BATTERY_HEALTH_COLD:
                health = context.getString(R.string.battery_low);
                break;
            case BatteryManager.BATTERY_HEALTH_DEAD:
                health = context.getString(R.string.battery_flat);
                break;
            case BatteryManager.BATTERY_HEALTH_GOOD:
                health = context.getString(R.string.battery_fine);
                break;
            case BatteryManager.BATTERY_HEALTH_OVERHEAT:
                health = context.getString(R.string.battery_overheated);
                break;
            case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE:
                health = context.getString(R.string.battery_overvoltage);
                break;
            case BatteryManager.BATTERY_HEALTH_UNKNOWN:
                health = context.getString(R.string.battery_unknown);
                break;
            case BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE:
                health = context.getString(R.string.battery_error);
                break;
        }
        //电池充电方式
        int powerSourceInt = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
        // 0 (unplugged) and any other value take the default.
        switch (powerSourceInt) {
            // USB gets its own case that assigns no string, which keeps it out of the default
            // branch below.
            case BatteryManager.BATTERY_PLUGGED_USB: // usb连接充电
                break;
            case BatteryManager.BATTERY_PLUGGED_WIRELESS: // 无线充电
                powerSource = context.getString(R.string.battery_wireless);
                break;
            case BatteryManager.BATTERY_PLUGGED_AC: // 交流电连接充电
                powerSource = context.getString(R.string.battery_charger);
                break;
            default: // 电池没有充电
                powerSource = context.getString(R.string.battery_uncharged);
                break;
        }
    }
}
