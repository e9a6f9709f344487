// Stand-in for the host platform's API: the view of an open form, as the plug-ins use it.
package kd.bos.form;

import kd.bos.entity.datamodel.IDataModel;

public interface IFormView {
    FormShowParameter getFormShowParameter();

    IDataModel getModel();

    IPageCache getPageCache();

    <T> T getControl(String key);

    void setEnable(Boolean enable, String... keys);

    void setEnable(Boolean enable, int row, String... keys);

    void setVisible(Boolean visible, String... keys);

    void updateView(String key);

    void showMessage(String msg);

    void showMessage(String title, String msg, MessageTypes type);

    void showErrorNotification(String msg);

    void returnDataToParent(Object data);
}
