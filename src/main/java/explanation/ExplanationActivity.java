package explanation;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A screen that explains a step before it starts: a headline, a description and one button, whose
 * text and action the subclass sets.
 */
public abstract class ExplanationActivity extends AppCompatActivity {
    private ExplanationView explanationView;
    private Button button;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        explanationView = new ExplanationView(this);
        button = new Button(this);
        root.addView(explanationView);
        root.addView(button);
        setContentView(root);
    }

    public final ExplanationView getExplanationView() {
        return explanationView;
    }

    /** Shows the button with the text of textRes; a tap runs listener. */
    public final void setButton(int textRes, android.view.View.OnClickListener listener) {
        button.setText(textRes);
        button.setOnClickListener(listener);
    }
}
