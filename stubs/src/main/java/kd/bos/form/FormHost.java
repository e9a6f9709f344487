// Stand-in for the host platform's API: the host side of an open form (view, data model, page cache), which fires the plug-in's events.
package kd.bos.form;

import java.util.EventObject;

import kd.bos.dataentity.OperateOption;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.entity.datamodel.AbstractFormDataModel;
import kd.bos.entity.datamodel.events.AfterAddRowEventArgs;
import kd.bos.entity.datamodel.events.PropertyChangedArgs;
import kd.bos.form.control.events.BeforeClickEvent;
import kd.bos.form.events.AfterDoOperationEventArgs;
import kd.bos.form.events.BeforeDoOperationEventArgs;
import kd.bos.form.events.PreOpenFormEventArgs;
import kd.bos.form.field.BasedataEdit;
import kd.bos.form.field.events.BeforeF7SelectEvent;
import kd.bos.form.field.events.BeforeF7SelectListener;
import kd.bos.form.operate.AbstractOperate;
import kd.bos.form.plugin.AbstractFormPlugin;
import kd.bos.list.ListShowParameter;

public class FormHost {
    private final AbstractFormPlugin plugin;
    private final FormView view;
    private PreOpenFormEventArgs preOpenArgs;

    private FormHost(AbstractFormPlugin plugin, FormShowParameter param) {
        this.plugin = plugin;
        this.view = new FormView(param, new AbstractFormDataModel() {
            @Override
            protected void firePropertyChanged(PropertyChangedArgs e) {
                plugin.propertyChanged(e);
            }
        });
        plugin.setView(view);
    }

    /** Attaches a new view, model and page cache to the plug-in and opens: preOpenForm, and unless cancelled registerListener, afterCreateNewData, afterBindData. */
    public static FormHost open(AbstractFormPlugin plugin, FormShowParameter param) {
        FormHost host = new FormHost(plugin, param);
        host.preOpenArgs = new PreOpenFormEventArgs(host, param);
        plugin.preOpenForm(host.preOpenArgs);
        if (!host.preOpenArgs.isCancel()) {
            plugin.registerListener(new EventObject(host));
            plugin.afterCreateNewData(new EventObject(host));
            plugin.afterBindData(new EventObject(host));
        }
        return host;
    }

    public FormView getView() {
        return view;
    }

    public PreOpenFormEventArgs getPreOpenArgs() {
        return preOpenArgs;
    }

    /** Appends an empty row to the entry and fires afterAddRow. */
    public DynamicObject addRow(String entry) {
        DynamicObjectCollection rows = view.getModel().getEntryEntity(entry);
        DynamicObject row = new DynamicObject();
        rows.add(row);
        plugin.afterAddRow(new AfterAddRowEventArgs(view.getModel()));
        return row;
    }

    /** Opens the picker of the field: its BeforeF7SelectListeners get the list parameter, which is returned. */
    public ListShowParameter openF7(String fieldKey) {
        ListShowParameter param = new ListShowParameter();
        BasedataEdit edit = view.getControl(fieldKey);
        for (BeforeF7SelectListener listener : edit.getBeforeF7SelectListeners()) {
            listener.beforeF7Select(new BeforeF7SelectEvent(edit, () -> fieldKey, param));
        }
        return param;
    }

    public BeforeClickEvent click(String key) {
        BeforeClickEvent evt = new BeforeClickEvent(view);
        plugin.beforeClick(evt);
        return evt;
    }

    /** Fires beforeDoOperation (source: an AbstractOperate with the key and a new OperateOption), then afterDoOperation unless cancelled. */
    public BeforeDoOperationEventArgs doOperation(String operateKey) {
        AbstractOperate operate = new AbstractOperate(operateKey, new OperateOption()) {
        };
        BeforeDoOperationEventArgs args = new BeforeDoOperationEventArgs(operate);
        plugin.beforeDoOperation(args);
        if (!args.isCancel()) {
            plugin.afterDoOperation(new AfterDoOperationEventArgs(operateKey));
        }
        return args;
    }
}
