package cn.zenronex.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import cn.zenronex.entity.SettingObject;

import org.junit.Test;

public class GsonHelperTest {

    // What the app sends encrypted comes back whole through the same DES scheme the back end answers in.
    @Test
    public void encryptedJsonParsesBack() {
        SettingObject setting = new SettingObject();
        setting.setIsMessage(1);
        String wire = GsonHelper.getInstance().toEncryptedJson(setting);
        assertNotEquals(GsonHelper.getInstance().toJson(setting), wire);
        SettingObject back = GsonHelper.getInstance().decryptAndParse(wire, SettingObject.class);
        assertEquals(1, back.getIsMessage());
    }
}
