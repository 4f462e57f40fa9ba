/*
 * Shows the current user's own QR code. onCreate binds the user from
 * FriendRepository.getCurrentUser when that user is valid, then waits for the first layout of the
 * image view to learn its width. createQrBitmap picks one of three styles at random, so the style
 * can change between openings. Each style sets the frame image and the color decoration, then asks
 * FriendRepository.createQrCode for a bitmap of that width. With no valid user the image is left
 * empty.
 */
package tw.com.prinevia.ridelifegc.friend.qr;

import androidx.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.databinding.ShowQrcodeBinding;
import tw.com.prinevia.ridelifegc.BaseActivity;
import tw.com.prinevia.ridelifegc.model.user.dataclass.User;
import tw.com.prinevia.ridelifegc.viewmodel.friend.FriendRepository;

public class ShowQrcodeActivity extends BaseActivity {
    private static final String TAG = "ShowQrcodeActivity";

    private ShowQrcodeBinding binding;

    private FriendRepository viewModel = new FriendRepository();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_show_qrcode);
        setSupportActionBar(binding.toolbarLayout.toolbar);
        if(getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        User user = viewModel.getCurrentUser();
        if (user != null && user.isValid()) {
            binding.setUser(user);
        }
        // The QR code is sized to the image view, so wait until it has been laid out
        binding.qrCodeImage.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Runs on the first layout pass only, because the listener removes itself
                        // below. Without that removal the bitmap would be rebuilt on every later
                        // layout.
                        final int width = binding.qrCodeImage.getWidth();
                        final Bitmap qrCode = (user != null && user.isValid())
                                ? createQrBitmap(user.getId(),width) : null;
                        if (qrCode != null) {
                            binding.qrCodeImage.setImageBitmap(qrCode);
                        }
                        binding.qrCodeImage.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
        binding.closeButton.setOnClickListener(v->finish());
    }


    // Picks one of the QR code styles at random
    private Bitmap createQrBitmap(String userId,int width) {
        // Each supplier changes the frame and decoration views before creating its bitmap, so the
        // views match whichever style was chosen.
        final List<QrBitmapSupplier> suppliers = new ArrayList<>();
        suppliers.add(() -> {
            binding.qrCodeFrame.setImageResource(R.drawable.img_friendqrcode_green);
            final int blackColor = ContextCompat.getColor(this,R.color.myQrcodeBlue);
            binding.colorDecoration.setVisibility(View.GONE);
            // The first two styles pass their color as the third argument of createQrCode with 0
            // as the fourth. The third style passes 0 third and its color fourth.
            return viewModel.createQrCode(userId,width,blackColor,0);
        });
        suppliers.add(() -> {
            binding.qrCodeFrame.setImageResource(R.drawable.img_friendqrcode_blue);
            final int blackColor = ContextCompat.getColor(this,R.color.friendQrCodeBlue);
            binding.colorDecoration.setVisibility(View.GONE);
            return viewModel.createQrCode(userId,width,blackColor,0);
        });
        suppliers.add(() -> {
            binding.qrCodeFrame.setImageResource(R.drawable.img_friendqrcode_color);
            final int backgroundColor = ContextCompat.getColor(this,R.color.friendQrCodeColor);
            binding.colorDecoration.setVisibility(View.VISIBLE);
            return viewModel.createQrCode(userId,width,0,backgroundColor);
        });
        Random random = new Random();
        // nextInt(3) gives 0, 1 or 2 with equal chance, one index per supplier in the order they
        // were added.
        int index = random.nextInt(suppliers.size());
        return suppliers.get(index).createBitmap();
    }
    /**
     * Lets each style keep its view setup and bitmap creation in one lambda, so a style can be
     * chosen from a list.
     */
    public interface QrBitmapSupplier{
        Bitmap createBitmap();
    }
}
