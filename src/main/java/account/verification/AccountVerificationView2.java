/*
 * Screen contract: toggle progress, set the title, show verification or the address-update dialog.
 */
package account.verification;

public interface AccountVerificationView2 {

    void showProgress();
    void hideProgress();

    void setTitle(String title);

    void showAccountVerification();
    void showUpdateAddressDialog();
}
