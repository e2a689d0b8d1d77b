/*
 * Shows one circle formula, chosen by the integer "Id" extra, and rebuilds a worked solution each
 * time the single input field changes. onCreate reads the index once and uses it to pick the
 * title, image and hint from three parallel arrays. The text listener captures the same index to
 * choose which formula its switch applies. Each edit parses the field into inputValue and stores
 * the answer in resultValue. It then writes the full derivation to answerView and only "= result"
 * to finalResultView.
 */
package com.briberel.maths_formula_circle_formula;

import androidx.appcompat.app.AppCompatActivity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

public class CalculationActivity extends AppCompatActivity {
    public TextView titleView;
    public ImageView formImageView;
    public TextView answerView;
    public TextView finalResultView;
    public EditText valueInput;

    public float inputValue;
    public float resultValue;
    public String solutionText;

    /**
     * The three arrays share one index, so they must keep the same length and order. Index 0 is
     * area, 1 is radius from area, 2 is diameter and 3 is circumference, matching the switch cases
     * below and the ids that MainActivity sends.
     */
    public int[] imageResIds = {R.drawable.area,R.drawable.radius, R.drawable.diameter, R.drawable.circum};
    public String[] titles = {"Area Of Circle (A)", "Radius Of Circle (r)", "Diameter Of Circle (d)","Circumference Of Circle (c)"};
    public String[] hints = {"Enter The Radius (R)","Enter The Area (A)","Enter The Radius (R)","Enter The Radius (R)"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calculation);

        // The activity must be started with extras, and "Id" must be 0 to 3, or the array lookups
        // below fail. When the extras exist but lack the key, getInt reads 0, which selects the
        // area formula.
        final int index = getIntent().getExtras().getInt("Id");

        titleView = findViewById(R.id.title);
        titleView.setText(titles[index]);

        formImageView = findViewById(R.id.imageView);
        formImageView.setImageResource(imageResIds[index]);

        answerView = findViewById(R.id.textview_ans);

        finalResultView = findViewById(R.id.textview_final);

        valueInput = findViewById(R.id.EditText_value);
        valueInput.setHint(hints[index]);

        valueInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // An emptied field, or one holding no number yet such as "." or "-", skips the
                // calculation, so the previous solution stays on screen.
                if (charSequence.length() != 0) {
                    try {
                        inputValue = Float.parseFloat(valueInput.getText().toString());
                    } catch (NumberFormatException e) {
                        return;
                    }

                    // Case 0 works out the area from the radius. For r = 2 it gives 2 * 2 *
                    // 3.14159 = 12.56636, shown with float precision.
                    switch (index) {
                        case 0:
                            resultValue =  inputValue * inputValue * 3.14159f;
                            solutionText = new StringBuilder().append("Solution:\n \n π = 3.14159 \n r = ").append(inputValue)
                                    .append("\n\n Now, substituting the value:\n\n = ( 3.14159 )*( ").append(inputValue).append(" )*( ").append(inputValue).append(" )\n = ").append(resultValue).toString();
                            answerView.setText(solutionText);
                            finalResultView.setText("= " + resultValue);
                            break;
                        case 1:
                            // Case 1 inverts the area formula, dividing in double before the
                            // square root and narrowing the result to float. A = 12.56636 gives
                            // about 2.0. A negative area makes Math.sqrt return NaN, which is then
                            // printed as "NaN".
                            resultValue = (float) Math.sqrt(inputValue / 3.14159);
                            solutionText = new StringBuilder().append("Solution:\n \n π = 3.14159 \n A = ").append(inputValue)
                                    .append("\n\n Now, substituting the value:\n\n =").append(getResources().getString(R.string.sqr_root)).append("( ").append(inputValue).append(" )/( 3.14159 )\n = ").append(resultValue).toString();
                            answerView.setText(solutionText);
                            finalResultView.setText("= " + resultValue);
                            break;
                        case 2:
                            // Case 2 doubles the radius, so r = 2.5 gives 5.0. Its solution text
                            // omits the π line because π is not used.
                            resultValue = inputValue * 2;
                            solutionText = new StringBuilder().append("Solution:\n" + "\n r = ").append(inputValue)
                                    .append("\n\n Now, substituting the value:\n\n = ( 2 )*( ").append(inputValue).append(" )\n = ").append(resultValue).toString();
                            answerView.setText(solutionText);
                            finalResultView.setText("= " + resultValue);
                            break;
                        case 3:
                            // Case 3 computes 2πr in double and then casts it to float, so r = 1
                            // gives about 6.28318.
                            resultValue = (float) (2 * 3.14159 * inputValue);
                            solutionText = new StringBuilder().append("Solution:\n \n π = 3.14159 \n r = ").append(inputValue)
                                    .append("\n\n Now, substituting the value:\n\n = ( 2 )*( 3.14159 )*( ").append(inputValue).append(" )\n = ").append(resultValue).toString();
                            answerView.setText(solutionText);
                            finalResultView.setText("= " + resultValue);
                            break;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }
}
