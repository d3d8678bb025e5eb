package app.contactui;

import androidx.fragment.app.Fragment;

/**
 * The contact screen of another version, whose phone entries ClickHandler kind 2 dials; no
 * navigation graph of this version shows it.
 */
public class ContactFragment extends Fragment {
}
