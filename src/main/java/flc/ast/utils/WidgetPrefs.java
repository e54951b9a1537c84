/*
 * Persists widget settings in one SharedPreferences file through a shared SPUtils instance. It
 * stores a JSON-serialized component list, plus per-template colour, frame, background and
 * countdown values under keys such as key_timeN_frame and key_countdownN_text. Each getter and
 * setter pair agrees only through its key string, so renaming a key on one side leaves the other
 * reading its default. Frame and background values are drawable resource ids stored as ints.
 */
package flc.ast.utils;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;

import flc.ast.bean.ComponentBean;

import ggxx.time.zuji.R;

import java.util.List;

public class WidgetPrefs {

    /**
     * Every accessor goes through this single instance, so all keys share the "appSp" file.
     */
    public static final SPUtils sp = SPUtils.getInstance("appSp");
    /**
     * Parses the stored JSON back into a list; the TypeToken carries the generic element type
     * ComponentBean, which List.class alone could not express.
     */
    public static List<ComponentBean> getComponentList() {
        String json = sp.getString("key_component_list", "");
        TypeToken<List<ComponentBean>> queryType = new TypeToken<List<ComponentBean>>() {};
        return GsonUtils.fromJson(json, queryType.getType());
    }

    /**
     * Serializes the whole list and overwrites the previous value, so callers must pass the full
     * list, not just a change.
     */
    public static void setComponentList(List<ComponentBean> list) {
        String json = GsonUtils.toJson(list);
        sp.put("key_component_list", json);
    }

    /**
     * Defaults to white when no colour has been stored for template 1.
     */
    public static String getTime1Color() {
        return sp.getString("key_time1_color", "#FFFFFF");
    }

    /**
     * Frame and background setters for templates 1 to 7 only write here. They follow the key
     * pattern that getTime8Frame and getTime8Bg read for template 8.
     */
    public static void setTime1Frame(Integer time1Frame) {
        sp.put("key_time1_frame", time1Frame);
    }

    public static void setTime1Bg(Integer time1Bg) {
        sp.put("key_time1_bg", time1Bg);
    }


    public static void setTime2Frame(Integer time2Frame) {
        sp.put("key_time2_frame", time2Frame);
    }

    public static void setTime2Bg(Integer time2Bg) {
        sp.put("key_time2_bg", time2Bg);
    }

    public static void setTime3Frame(Integer time3Frame) {
        sp.put("key_time3_frame", time3Frame);
    }

    public static void setTime3Bg(Integer time3Bg) {
        sp.put("key_time3_bg", time3Bg);
    }

    public static void setTime4Frame(Integer time4Frame) {
        sp.put("key_time4_frame", time4Frame);
    }

    public static void setTime4Bg(Integer time4Bg) {
        sp.put("key_time4_bg", time4Bg);
    }

    public static void setTime5Frame(Integer time5Frame) {
        sp.put("key_time5_frame", time5Frame);
    }

    public static void setTime5Bg(Integer time5Bg) {
        sp.put("key_time5_bg", time5Bg);
    }

    public static void setTime6Frame(Integer time6Frame) {
        sp.put("key_time6_frame", time6Frame);
    }

    public static void setTime6Bg(Integer time6Bg) {
        sp.put("key_time6_bg", time6Bg);
    }

    public static void setTime7Frame(Integer time7Frame) {
        sp.put("key_time7_frame", time7Frame);
    }

    public static void setTime7Bg(Integer time7Bg) {
        sp.put("key_time7_bg", time7Bg);
    }

    /**
     * Falls back to the frame_1 drawable id when unset; getTime8Bg falls back to frame_2 the same
     * way.
     */
    public static Integer getTime8Frame() {
        return sp.getInt("key_time8_frame", R.drawable.frame_1);
    }

    public static void setTime8Frame(Integer time8Frame) {
        sp.put("key_time8_frame", time8Frame);
    }

    public static Integer getTime8Bg() {
        return sp.getInt("key_time8_bg", R.drawable.frame_2);
    }

    public static void setTime8Bg(Integer time8Bg) {
        sp.put("key_time8_bg", time8Bg);
    }

    /**
     * Template 8's text colour defaults to black, unlike template 1's white default.
     */
    public static String getTime8Color() {
        return sp.getString("key_time8_color", "#000000");
    }

    public static void setTime8Color(String time8Color) {
        sp.put("key_time8_color", time8Color);
    }

    /**
     * Countdown 8 text and date are stored as plain strings with no format check at this level.
     */
    public static void setCountdown8Text(String countdown8Text) {
        sp.put("key_countdown8_text", countdown8Text);
    }

    public static void setCountdown8Date(String countdown8Date) {
        sp.put("key_countdown8_date", countdown8Date);
    }
}
