// Stand-in for the host platform's API: a form view that records what the plug-ins set, for the host driver to read.
package kd.bos.form;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.bos.entity.datamodel.AbstractFormDataModel;
import kd.bos.form.field.BasedataEdit;

public class FormView implements IFormView {
    private final FormShowParameter param;
    private final AbstractFormDataModel model;
    private final Map<String, String> cache = new HashMap<>();
    private final IPageCache pageCache = new IPageCache() {
        public String get(String key) {
            return cache.get(key);
        }

        public void put(String key, String value) {
            cache.put(key, value);
        }
    };
    private final Map<String, BasedataEdit> controls = new HashMap<>();
    private final Map<String, Boolean> enable = new HashMap<>();
    private final Map<String, Boolean> visible = new HashMap<>();
    private final List<String> messages = new ArrayList<>();
    private final List<String> notifications = new ArrayList<>();
    private Object returnData;

    FormView(FormShowParameter param, AbstractFormDataModel model) {
        this.param = param;
        this.model = model;
    }

    @Override
    public FormShowParameter getFormShowParameter() {
        return param;
    }

    @Override
    public AbstractFormDataModel getModel() {
        return model;
    }

    @Override
    public IPageCache getPageCache() {
        return pageCache;
    }

    /** Every control is a BasedataEdit, made on first use and the same for the same key afterwards. */
    @Override
    @SuppressWarnings("unchecked")
    public <T> T getControl(String key) {
        return (T) controls.computeIfAbsent(key, k -> new BasedataEdit());
    }

    @Override
    public void setEnable(Boolean value, String... keys) {
        for (String key : keys) {
            enable.put(key, value);
        }
    }

    @Override
    public void setEnable(Boolean value, int row, String... keys) {
        for (String key : keys) {
            enable.put(key + "#" + row, value);
        }
    }

    @Override
    public void setVisible(Boolean value, String... keys) {
        for (String key : keys) {
            visible.put(key, value);
        }
    }

    /**
     * Empty here, so this call changes nothing the driver can read; in the platform it refreshes
     * the named control on the client with its current value.
     */
    @Override
    public void updateView(String key) {
    }

    @Override
    public void showMessage(String msg) {
        messages.add(msg);
    }

    /** Records msg only (the title is not kept). */
    @Override
    public void showMessage(String title, String msg, MessageTypes type) {
        messages.add(msg);
    }

    @Override
    public void showErrorNotification(String msg) {
        notifications.add(msg);
    }

    @Override
    public void returnDataToParent(Object data) {
        returnData = data;
    }

    /** Host driver: the last form-level setEnable for the key, or null. */
    public Boolean getEnable(String key) {
        return enable.get(key);
    }

    /** Host driver: the last setEnable for the key in that entry row (form-level calls not counted), or null. */
    public Boolean getEnable(String key, int row) {
        return enable.get(key + "#" + row);
    }

    /** Host driver: the last setVisible for the key, or null. */
    public Boolean getVisible(String key) {
        return visible.get(key);
    }

    /** Host driver: texts of showMessage, in order. */
    public List<String> getMessages() {
        return messages;
    }

    /** Host driver: texts of showErrorNotification, in order. */
    public List<String> getNotifications() {
        return notifications;
    }

    /** Host driver: what was last passed to returnDataToParent, or null. */
    public Object getReturnData() {
        return returnData;
    }
}
