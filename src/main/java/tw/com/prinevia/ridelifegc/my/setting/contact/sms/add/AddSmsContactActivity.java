/*
 * Builds a fixed list of three numbers (3, 5 and 10) and shows them through CountOptionAdapter in
 * a vertical list. The toolbar's up arrow simply finishes the activity.
 */
package tw.com.prinevia.ridelifegc.my.setting.contact.sms.add;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.ui.base.BaseActivity;
import tw.com.prinevia.ridelifegc.databinding.ActivityAddSmsContactBinding;
import tw.com.prinevia.ridelifegc.utils.ui.SectionIndexer;

public class AddSmsContactActivity extends BaseActivity {
    private ActivityAddSmsContactBinding binding;

    private SectionIndexer.ScrollListener sectionIndexer;

    private CountOptionAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_sms_contact);
        setSupportActionBar(binding.toolbarLayout.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // The options are hard-coded, and the adapter receives them in this insertion order.
        List<Integer> optionsList = new ArrayList<>();
        optionsList.add(3);
        optionsList.add(5);
        optionsList.add(10);
        adapter = new CountOptionAdapter(optionsList);

        binding.optionList.setLayoutManager(new LinearLayoutManager(this));
        binding.optionList.setAdapter(adapter);
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

}
