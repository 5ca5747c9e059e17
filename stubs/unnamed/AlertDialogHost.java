// Stand-in for appcompat's AlertController as the choice-list listeners see it: the dialog it controls.
package unnamed;

public class AlertDialogHost {
    public final AppCompatDialog dialog;

    public AlertDialogHost(AppCompatDialog dialog) {
        this.dialog = dialog;
    }
}
