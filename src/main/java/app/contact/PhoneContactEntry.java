package app.contact;

/** A phone number entry of the contact screen (another version's type that ClickHandler kind 2 dials). */
public final class PhoneContactEntry {
    public final String number;

    public PhoneContactEntry(String number) {
        this.number = number;
    }
}
