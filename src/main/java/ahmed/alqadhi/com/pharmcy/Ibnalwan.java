/*
 * Screen that only shows the activity_ibnalwan layout when created, holding no state or logic of
 * its own.
 */
package ahmed.alqadhi.com.pharmcy;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class Ibnalwan extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ibnalwan);
    }
}
