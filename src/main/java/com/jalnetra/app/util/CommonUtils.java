/*
 * Turns raw values into display forms for an Android app: styled TextView spans with click
 * handlers or inline icons, compact number strings with K/M/B/T suffixes, QR code bitmaps with an
 * optional centered logo, view snapshots saved as JPEG files, and MD5 hex strings. The number
 * formatters that take strings route them through formatToLong or formatToDouble, so unparsable
 * input collapses to zero rather than throwing. cleanData and cleanDataByToday keep daily state in
 * MMKV. handleWebViewDir gives each non-default process its own WebView storage and must run
 * before that process creates its first WebView.
 */
package com.jalnetra.app.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.UnderlineSpan;
import android.util.Base64;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.torlanex.mylib.utils.MMKVUtil;
import com.jalnetra.app.App;
import com.jalnetra.app.R;
import com.jalnetra.app.ui.home.InviteEventActivity;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.channels.FileLock;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashMap;

import org.schabi.newpipe.ui.NavigationHelper;
import org.schabi.newpipe.util.DeviceUtils;

public class CommonUtils {
    /**
     * Links the first occurrence of url1 inside allText to the feedback screen. url1 must occur in
     * allText, because indexOf returns -1 otherwise and setSpan rejects a negative start. Nothing
     * is set when either string is empty or context is null.
     */
    public static void createLink(Activity context, TextView tv, String allText, String url1, String color) {
        if (!TextUtils.isEmpty(allText) && !TextUtils.isEmpty(url1)&&context != null) {
            SpannableString spanTxt = new SpannableString(allText);
            int start1 = allText.indexOf(url1);
            spanTxt.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    NavigationHelper.openFeedBack(context);
                }

                // Overriding without calling super drops both the default underline and the
                // default link color, so the look comes only from the ForegroundColorSpan and
                // UnderlineSpan added below.
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setUnderlineText(false);
                }
            }, start1, start1 + url1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // color must be a string Color.parseColor accepts, such as "#ff6600"; an empty color
            // leaves the text in the view's own color.
            if (!TextUtils.isEmpty(color)) {
                spanTxt.setSpan(new ForegroundColorSpan(Color.parseColor(color)), start1, start1 + url1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            UnderlineSpan underlineSpan = new UnderlineSpan();
            spanTxt.setSpan(underlineSpan, start1, start1 + url1.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv.setText(spanTxt);
            // Without LinkMovementMethod the TextView would not pass touches to the ClickableSpan.
            tv.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * Unlike createLink, the click target and the underline cover the whole of allText, while only
     * the url1 part gets the color, so a tap anywhere on the text opens InviteEventActivity.
     */
    public static void createInviteEventLink(Activity context, TextView tv, String allText, String url1, String color) {
        if (!TextUtils.isEmpty(allText) && !TextUtils.isEmpty(url1)&&context != null) {
            SpannableString spanTxt = new SpannableString(allText);
            int start1 = allText.indexOf(url1);
            spanTxt.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    context.startActivity(new Intent(context, InviteEventActivity.class));
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setUnderlineText(false);
                }
            }, 0, allText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (!TextUtils.isEmpty(color)) {
                spanTxt.setSpan(new ForegroundColorSpan(Color.parseColor(color)), start1, start1 + url1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            UnderlineSpan underlineSpan = new UnderlineSpan();
            spanTxt.setSpan(underlineSpan, 0, allText.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv.setText(spanTxt);
            tv.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * Colors the first occurrence of url1 without making it clickable; with an empty color the
     * text is set unstyled.
     */
    public static void createHeightLight(Activity context, TextView tv, String allText, String url1, String color) {
        if (!TextUtils.isEmpty(allText) && !TextUtils.isEmpty(url1)&&context != null) {
            SpannableString spanTxt = new SpannableString(allText);
            int start1 = allText.indexOf(url1);
            if (!TextUtils.isEmpty(color)) {
                spanTxt.setSpan(new ForegroundColorSpan(Color.parseColor(color)), start1, start1 + url1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            tv.setText(spanTxt);
        }
    }

    /**
     * Two-link variant for the user agreement and privacy policy pages. context is used without a
     * null check here, so it must be non-null, and both url1 and url2 must occur in allText.
     */
    public static void createLink(Activity context, TextView tv, String allText, String url1, String url2, String color) {
        if (!TextUtils.isEmpty(allText) && !TextUtils.isEmpty(url1) && !TextUtils.isEmpty(url2)) {
            SpannableString spanTxt = new SpannableString(allText);
            int start1 = allText.indexOf(url1);
            int start2 = allText.indexOf(url2);
            spanTxt.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // The page address is the api.base.url system property, or a built-in base
                    // when it is unset, plus a fixed path; the page title comes from a string
                    // resource.
                    NavigationHelper.openWeb(context, context.getResources().getString(R.string.op_user_agreement), System.getProperty("api.base.url", "https://api.newsportal.example/") + "agreement/user.html");
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setUnderlineText(false);
                }
            }, start1, start1 + url1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanTxt.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    NavigationHelper.openWeb(context, context.getResources().getString(R.string.op_privacy_policy), System.getProperty("api.base.url", "https://api.newsportal.example/") + "agreement/privacy.html");
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setUnderlineText(false);
                }
            }, start2, start2 + url2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (!TextUtils.isEmpty(color)) {
                spanTxt.setSpan(new ForegroundColorSpan(Color.parseColor(color)), start1, start1 + url1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spanTxt.setSpan(new ForegroundColorSpan(Color.parseColor(color)), start2, start2 + url2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            UnderlineSpan underlineSpan = new UnderlineSpan();
            UnderlineSpan underlineSpan2 = new UnderlineSpan();
            spanTxt.setSpan(underlineSpan, start1, start1 + url1.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanTxt.setSpan(underlineSpan2, start2, start2 + url2.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv.setText(spanTxt);
            tv.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * The four formatTo methods share one rule: empty or unparsable text yields 0 and the parse
     * error is only printed, so callers cannot tell "0" from "abc".
     */
    public static float formatToFloat(String text) {
        if (TextUtils.isEmpty(text)) return 0;
        try {
            return Float.parseFloat(text);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static int formatToInt(String text) {
        if (TextUtils.isEmpty(text)) return 0;
        try {
            return Integer.parseInt(text);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static double formatToDouble(String text) {
        if (TextUtils.isEmpty(text)) return 0;
        try {
            return Double.parseDouble(text);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static long formatToLong(String text) {
        if (TextUtils.isEmpty(text)) return 0;
        try {
            return Long.parseLong(text);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * text2=text1/1000
     */
    public static String getCoinAuto(String coin) {
        // Values up to 100000 come back as the original string, even if it did not parse. Larger
        // ones are divided by 1000, truncated to two decimals and suffixed with K, so "123456"
        // becomes "123.45K".
        long cC = formatToLong(coin);
        if (cC > 100000) {
            DecimalFormat decimalFormat = new DecimalFormat("#.00");
            decimalFormat.setRoundingMode(RoundingMode.DOWN);
            double kc = cC / 1000D;
            // The comma swap turns a locale's comma decimal separator into a dot, so the output
            // stays dot-based in every locale.
            coin = (decimalFormat.format(kc) + "K").replace(",", ".");
        }
        return coin;
    }

    /**
     * W groups by ten thousand and is used only by getWords2W.
     */
    private static final long W = 10000L;

    private static final long K = 1000L;
    private static final long M = K * K;
    private static final long B = K * M;
    /**
     * T works out to 10000 × 10^4 × 10^4 = 10^12, the same value as K * B.
     */
    private static final long T = 10000 * W * W;

    /**
     * The four getWords2 helpers share one shape. Below their unit they return "1" plus the
     * suffix; otherwise they return the count divided by the unit in float, with one decimal.
     * getWordsAuto calls each one only above its unit, so 2500 gives "2.5K".
     */
    private static String getWords2K(long words) {
        String text = "";
        if (words < K) {
            text += "1";
        } else {
            DecimalFormat decimalFormat = new DecimalFormat("#.0");
            text = decimalFormat.format(words / (1.0f * K));
        }
        return text + "K";
    }

    private static String getWords2M(long words) {
        String text = "";
        if (words < M) {
            text += "1";
        } else {
            DecimalFormat decimalFormat = new DecimalFormat("#.0");
            text = decimalFormat.format(words / (1.0f * M));
        }
        return text + "M";
    }

    private static String getWords2B(long words) {
        String text = "";
        if (words < B) {
            text += "1";
        } else {
            DecimalFormat decimalFormat = new DecimalFormat("#.0");
            text = decimalFormat.format(words / (1.0f * B));
        }
        return text + "B";
    }

    private static String getWords2T(long words) {
        String text = "";
        if (words < T) {
            text += "1";
        } else {
            DecimalFormat decimalFormat = new DecimalFormat("#.0");
            text = decimalFormat.format(words / (1.0f * T));
        }
        return text + "T";
    }

    /**
     * Picks the largest unit the count strictly exceeds, so exact boundaries fall to the next
     * smaller unit: 1000 stays "1000" and 1000000 becomes "1000.0K". Empty, unparsable, zero or
     * negative input comes back as plain digits.
     */
    public static String getWordsAuto(String words) {
        long cWords = formatToLong(words);
        if (cWords > T) {
            return getWords2T(cWords).replace(",", ".");
        } else if (cWords > B) {
            return getWords2B(cWords).replace(",", ".");
        } else if (cWords > M) {
            return getWords2M(cWords).replace(",", ".");
        } else if (cWords > K) {
            return getWords2K(cWords).replace(",", ".");
        }
        return "" + cWords;
    }

    /**
     * Formats to at most two decimals and then strips trailing zeros. "3.1" goes from "3.10" to
     * "3.1" and "2" from "2.00" to "2". "0.5" formats as ".50" and gets a leading zero before
     * parsing, giving "0.5".
     */
    public static String formatDecimal(String coin) {
        NumberFormat decimalFormat = new DecimalFormat("#.00");
        String coinText = decimalFormat.format(formatToDouble(coin));
        if (coinText.startsWith(".")) {
            coinText = ("0" + decimalFormat.format(formatToDouble(coin))).replace(",", ".");
        } else {
            coinText = decimalFormat.format(formatToDouble(coin)).replace(",", ".");
        }
        // stripTrailingZeros plus toPlainString keeps whole numbers free of exponent notation, so
        // 100 prints as "100" rather than "1E+2".
        return new BigDecimal(coinText).stripTrailingZeros().toPlainString();
    }

    /**
     * Returns null for an empty url or when encoding fails. Otherwise it returns a widthPix by
     * heightPix bitmap, passed through addLogo when a logo is given.
     */
    public static Bitmap createQRImage(String url, final int widthPix,
                                       final int heightPix, Bitmap logoBm) {
        try {
            if (url == null || "".equals(url)) {
                return null;
            }
            HashMap<EncodeHintType, Object> hints = new HashMap<>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // Level H lets the symbol survive about 30% damage, which leaves room for the logo
            // drawn over its center.
            hints.put(EncodeHintType.ERROR_CORRECTION,
                    ErrorCorrectionLevel.H);
            hints.put(EncodeHintType.MARGIN, 2);
            QRCodeWriter qrCodeWriter = new QRCodeWriter();
            // Passing the pixel size to encode gives a BitMatrix already scaled to widthPix by
            // heightPix, so each matrix cell maps to exactly one pixel below.
            BitMatrix matrix = qrCodeWriter.encode(url, BarcodeFormat.QR_CODE, widthPix, heightPix, hints);
            int[] pixels = new int[widthPix * heightPix];
            // 下面这里按照二维码的算法，逐个生成二维码的图片，
            // 两个for循环是图片横列扫描的结果
            for (int y = 0; y < heightPix; y++) {
                for (int x = 0; x < widthPix; x++) {
                    // The row-major index y * widthPix + x matches the layout setPixels reads with
                    // stride widthPix. Set modules become opaque black and all others opaque
                    // white.
                    if (matrix.get(x, y)) {
                        pixels[y * widthPix + x] = 0xff000000;
                    } else {
                        pixels[y * widthPix + x] = 0xffffffff;
                    }
                }
            }
            // 生成二维码图片的格式，使用ARGB_8888
            Bitmap bitmap = Bitmap.createBitmap(widthPix, heightPix,
                    Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);
            if (logoBm != null) {
                return addLogo(bitmap, logoBm);
            }
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * @param btm 二维码图片
     * @param src Logo图片
     * @Title: addLogo
     * @Description: 添加Logo图片
     */
    private static Bitmap addLogo(Bitmap btm, Bitmap src) {
        // A null QR gives null and a missing logo leaves the QR unchanged. A zero-sized QR also
        // gives null, while a zero-sized logo gives the QR back.
        if (btm == null) {
            return null;
        }
        if (src == null) {
            return btm;
        }
        int width = btm.getWidth();
        int height = btm.getHeight();
        int srcWidth = src.getWidth();
        int srcHeight = src.getHeight();
        if (width == 0 || height == 0) {
            return null;
        }
        if (srcWidth == 0 || srcHeight == 0) {
            return btm;
        }
        // The factor makes the logo a fifth of the QR width: with a 500 px QR and a 200 px logo it
        // is 0.5, so the logo is drawn 100 px wide. Height uses the same factor, keeping the
        // logo's aspect ratio.
        float scaleSize = 1.0f * width / 5 / srcWidth;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        try {
            Canvas canvas = new Canvas(bitmap);
            canvas.drawBitmap(btm, 0, 0, null);
            // Scaling about the center and then drawing at the centered unscaled position keeps
            // the logo centered: the 200 px logo drawn at 150 lands on 200..300 in the 500 px
            // result.
            canvas.scale(scaleSize, scaleSize, width / 2, height / 2);
            canvas.drawBitmap(src, (width - srcWidth) / 2, (height - srcHeight) / 2, null);
            canvas.save();
            canvas.restore();
        } catch (Exception e) {
            bitmap = null;
            e.getStackTrace();
        }
        return bitmap;
    }


    /**
     * @param view 控件
     * @Title: getBackgroundView
     * @Description: 获取控件生成的图
     */
    public static Bitmap getBackgroundView(View view) {
        // Needs a measured view. It copies only the top half of the drawing cache (height / 2),
        // then draws the view over that copy. On any failure, such as a zero size, it falls back
        // to decoding R.color.color_f5.
        Bitmap bitmap = null;
        try {
            int width = view.getMeasuredWidth();
            int height = view.getMeasuredHeight();
            // The view's background stays white after the call returns.
            view.setBackgroundColor(Color.parseColor("#ffffff"));
            view.setDrawingCacheEnabled(true);
            Bitmap drawingCache = view.getDrawingCache();
            bitmap = Bitmap.createBitmap(drawingCache, 0, 0, width, height / 2, new Matrix(), false);
            Canvas cv = new Canvas(bitmap);
            view.draw(cv);
            view.setDrawingCacheEnabled(false);
            // The cache bitmap is recycled only after the copy and the draw are done, since
            // createBitmap reads from it.
            drawingCache.recycle();
        } catch (Exception e) {
            e.printStackTrace();
            bitmap = BitmapFactory.decodeResource(view.getResources(), R.color.color_f5);
        }
        return bitmap;
    }

    /**
     * @param bitmap     控件生成的图Bitmap
     * @param bookName   图片名字
     * @param dirAllPath 保存路径
     * @Title: getPicFilePath
     * @Description: 保存图片
     */
    public static String getPicFilePath(Bitmap bitmap, String bookName, String dirAllPath) {
        // Returns "" when an argument is missing or the write fails; otherwise returns the
        // absolute path of dirAllPath/bookName.
        String filePath = "";
        if (bitmap == null || TextUtils.isEmpty(bookName) || TextUtils.isEmpty(dirAllPath)) {
            return filePath;
        }
        File dirFile = new File(dirAllPath);
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }
        File myCaptureFile = new File(dirAllPath, bookName);
        myCaptureFile.delete();
        try {
            if (!myCaptureFile.exists()) {
                myCaptureFile.createNewFile();
            }
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(myCaptureFile));
            try {
                // Writes JPEG at quality 50. The stream is closed in finally even if compress or
                // flush throws.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 50, bos);
                bos.flush();
            } finally {
                bos.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return filePath;
        }
        return myCaptureFile.getAbsolutePath();
    }

    /**
     * @param dirPath 目录路径
     * @Title: createFilePath
     * @Description: 目录不存在会自动创建
     */
    public static String createFilePath(String dirPath) {
        // mkdirs failures are not reported: the absolute path is returned whether or not the
        // directory now exists.
        File dirFile = new File(dirPath);
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }
        return dirFile.getAbsolutePath();
    }

    /**
     * Reads the app's signing certificates and computes a Base64 SHA-1 digest of each. A missing
     * package or algorithm is only printed.
     */
    public static void getKeyHash() {
        try {
            PackageInfo info = App.getApp().getPackageManager().getPackageInfo(
                    App.getApp().getPackageName(),
                    PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Base64.encodeToString(md.digest(), Base64.DEFAULT);
                signature.hashCode();
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
    }

    //静态方法图片拼接字符串
    public static SpannableString getImagePan(Context context, String text, int drawableResId) {
        // Prepends the five-character placeholder "image" and covers it with an ImageSpan. The
        // drawable then shows at its minimum size on the text baseline, with the text right after
        // it. Empty text or a missing drawable gives null.
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        Drawable drawable = ContextCompat.getDrawable(context, drawableResId);
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            ImageSpan span = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
            //前段空格站位
            String allText = "image" + text;
            SpannableString spannableString = new SpannableString(allText);
            spannableString.setSpan(span, 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannableString;
        }
        return null;
    }

    /**
     * Works like the three-argument form, but a space after the placeholder separates icon and
     * text; the span still covers only indices 0 to 5.
     */
    public static SpannableString getImagePan(Context context, String text, int drawableResId, int marginStart) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        Drawable drawable = ContextCompat.getDrawable(context, drawableResId);
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            ImageSpan span = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
            //前段空格站位
            String allText = "image" + " " + text;
            SpannableString spannableString = new SpannableString(allText);
            spannableString.setSpan(span, 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannableString;
        }
        return null;
    }

    //静态方法图片拼接字符串
    public static SpannableString getEndImagePan(Context context, String text, int drawableResId) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        Drawable drawable = ContextCompat.getDrawable(context, drawableResId);
        if (drawable != null) {
            // Bounds start at 5dp and end at the width plus 5dp, so the icon is shifted right by
            // 5dp. The span, whose width comes from bounds.right, reserves that gap before the
            // icon: a 24 px icon at 3x density gets bounds 15..39.
            int margin = DeviceUtils.dpToPx(5);
            int minWidth = drawable.getMinimumWidth();
            drawable.setBounds(margin, 0, minWidth + DeviceUtils.dpToPx(5), drawable.getMinimumHeight());
            ImageSpan span = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
            String allText = text + "image";
            SpannableString spannableString = new SpannableString(allText);
            // The span covers the appended placeholder from text.length() to the end, which puts
            // the icon after the text.
            spannableString.setSpan(span, text.length(), allText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannableString;
        }
        return null;
    }

    /**
     * Returns the MD5 digest as lowercase hex, two characters per byte, so any input gives 32
     * characters; any exception gives null.
     */
    public static String pwdMd5(byte[] bytesInput) {
        char[] hexDigits = {'0', '1', '2', '3', '4', '5', '6', '7', '8',
                '9', 'a', 'b', 'c', 'd', 'e', 'f'};
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(bytesInput);
            byte[] bytes = digest.digest();

            int l = bytes.length;
            char[] out = new char[l << 1];
            for (int i = 0, j = 0; i < l; i++) {
                // The high nibble is masked before the unsigned shift, so a negative byte such as
                // 0xAB still yields index 10 ('a') and then 11 ('b').
                out[j++] = hexDigits[(0xF0 & bytes[i]) >>> 4];
                out[j++] = hexDigits[0x0F & bytes[i]];
            }

            return new String(out);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Resets three MMKV entries to empty or false; cleanDataByToday calls it at most once per day.
     */
    public static void cleanData() {
        MMKVUtil.Companion.encode("browser_task_info", "");
        MMKVUtil.Companion.encode("is_close_guide_tips", false);
        MMKVUtil.Companion.encode("news_read_list", "");

    }

    public static void cleanDataByToday() {
        // When DateUtil.INSTANCE.isToday says the stored time is not today, the entries are
        // cleared and the current time is stored. Later calls on the same day then skip the reset.
        long lastDay = MMKVUtil.Companion.decodeLong("browser_task_today", 0L);
        if (!DateUtil.INSTANCE.isToday(lastDay)) {
            cleanData();
            MMKVUtil.Companion.encode("browser_task_today",System.currentTimeMillis());
        }
    }

    /**
     * Creates the file only when delete is true and the file is absent, so a file is recreated
     * only after its deletion succeeded.
     */
    private static void createFile(File lockFile, boolean delete) {
        try {
            if (delete && !lockFile.exists()) {
                lockFile.createNewFile();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @TargetApi(Build.VERSION_CODES.P)
    private static void tryLockOrRecreateFile(Context context, String processName) {
        // With an empty processName this is app_webview/webview_data.lock under the app data
        // directory; handleWebViewDir passes a suffix starting with "_" for other processes.
        String path = context.getDataDir().getAbsolutePath() + "/app_webview" + processName +
                "/webview_data.lock";
        File file = new File(path);
        if (file.exists()) {
            try {
                RandomAccessFile raf = new RandomAccessFile(file, "rw");
                try {
                    // tryLock returns null when another process holds the lock. A free lock is
                    // released at once, while a held one causes the file to be deleted and
                    // recreated. Any exception, including one from the lock attempt, also leads to
                    // delete and recreate.
                    FileLock lock = raf.getChannel().tryLock();
                    if (lock != null) {
                        lock.close();
                    } else {
                        boolean deleted = file.delete();
                        createFile(file, deleted);
                    }
                } finally {
                    raf.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
                boolean deleted = file.exists() && file.delete();
                createFile(file, deleted);
            }
        }
    }

    /**
     * Gives each non-default process its own WebView data directory and
     * recreates a stale WebView lock file.
     */
    public static void handleWebViewDir(Context context) {
        // WebView.setDataDirectorySuffix exists only from API 28, so older versions skip the whole
        // step. It must run before the process creates its first WebView; any failure is caught
        // and printed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                String suffix = "";
                String processName = Application.getProcessName();
                // A process named like "pkg:web" gets suffix "pkg:web" for WebView and "_pkg:web"
                // for the lock path, matching the app_webview_pkg:web directory. The default
                // process keeps suffix "", and an empty process name falls back to the package
                // name.
                if (!TextUtils.equals(context.getPackageName(), processName)) { //判断不等于默认进程名称
                    suffix = TextUtils.isEmpty(processName) ? context.getPackageName() : processName;
                    WebView.setDataDirectorySuffix(suffix);
                    suffix = "_" + suffix;
                }
                tryLockOrRecreateFile(context, suffix);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Expresses a count in units of ten thousand with one decimal and no suffix, so 25000 gives
     * "2.5"; below 10000 it returns "1". Unlike getWordsAuto it leaves a locale's comma in place.
     */
    public static String getWords2W(long words) {
        String text = "";
        if (words < W) {
            text += "1";
        } else {
            DecimalFormat decimalFormat = new DecimalFormat("#.0");
            text = decimalFormat.format(words / (1.0f * W));
        }
        return text;
    }

}
