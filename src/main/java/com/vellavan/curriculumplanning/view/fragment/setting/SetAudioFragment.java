/*
 * Lets the user view and reset the saved sound for one of three alarm types chosen by the integer
 * audioType: 1 for the study bell, 2 for the non-study-activity bell and 3 for rest time. v reads
 * the type from the argument bundle. onViewCreated sets the matching title, shows the saved file
 * name and wires the click handlers, while refreshAudioName and clearSavedAudio read and reset the
 * matching setting. The same 1/2/3 mapping is repeated in onViewCreated, refreshAudioName and
 * clearSavedAudio, so all three must change together. getPathFromUri turns a picked content URI
 * into a file path through the "_data" column.
 */
package com.vellavan.curriculumplanning.view.fragment.setting;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.o_2;

import app.alarm.ViewClickHandler;

import app.alarm.task.MultiCallback;

import app.preferences.SettingsKt;

import app.ui.ServiceStatusFragment;

import app.ui.binding.FragmentSetAudioBinding;

import audio.PickAudioCallback;

import callbacks.FragmentCallback;

import com.vellavan.curriculumplanning.app.BaseApplication;

import home.ViewClickListener;

import java.io.File;

import listeners.ClickListener;
import listeners.ClickListener2;

import me.grantland.widget.AutofitTextView;

import app.navigation.AlarmSaveCallback;

import tf.h_2;

import cd.b_2;

import ui.clicklisteners.ClickHandler;

public final class SetAudioFragment extends ServiceStatusFragment {
    /**
     * Set by onCreateView after all lookups succeed and cleared in y; every user of it null-checks
     * first.
     */
    public FragmentSetAudioBinding binding;
    public androidx.navigation.NavController navController;
    /**
     * Starts at 1, but v overwrites it with the argument value, or with null when the bundle in g
     * is null; null and any value other than 1, 2 or 3 count as no known type.
     */
    public Integer audioType = 1;
    public final o_2 pickAudioLauncher;
    public final o_2 requestPermissionLauncher;
    public final o_2 pickDocumentLauncher;

    /**
     * The three launchers are created once per instance through L, each paired with its own
     * callback object, and are final fields.
     */
    public SetAudioFragment() {
        this.pickAudioLauncher = (o_2) L(new c.d(), new PickAudioCallback(6, this));
        this.requestPermissionLauncher = (o_2) L(new c.d(), new MultiCallback(this));
        this.pickDocumentLauncher = (o_2) L(new c.d(), new FragmentCallback(11, this));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.vellavan.curriculumplanning.R.layout.fragment_set_audio, container, false);
        // i tracks the ID under check so the final exception names the first missing view; gl1,
        // gl2, gl4, line1 and line2 are checked but not kept in the binding.
        int i = com.vellavan.curriculumplanning.R.id.appCompatImageView;
        AppCompatImageView appCompatImageView = (AppCompatImageView) b_2.j(view, com.vellavan.curriculumplanning.R.id.appCompatImageView);
        if (appCompatImageView != null) {
            i = com.vellavan.curriculumplanning.R.id.backToAssumption;
            View viewFindChildViewById = b_2.j(view, com.vellavan.curriculumplanning.R.id.backToAssumption);
            if (viewFindChildViewById != null) {
                i = com.vellavan.curriculumplanning.R.id.btnClose;
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) b_2.j(view, com.vellavan.curriculumplanning.R.id.btnClose);
                if (appCompatImageView2 != null) {
                    i = com.vellavan.curriculumplanning.R.id.btnSelectAudio;
                    View viewFindChildViewById2 = b_2.j(view, com.vellavan.curriculumplanning.R.id.btnSelectAudio);
                    if (viewFindChildViewById2 != null) {
                        i = com.vellavan.curriculumplanning.R.id.gl1;
                        if (((Guideline) b_2.j(view, com.vellavan.curriculumplanning.R.id.gl1)) != null) {
                            i = com.vellavan.curriculumplanning.R.id.gl2;
                            if (((Guideline) b_2.j(view, com.vellavan.curriculumplanning.R.id.gl2)) != null) {
                                i = com.vellavan.curriculumplanning.R.id.gl4;
                                if (((Guideline) b_2.j(view, com.vellavan.curriculumplanning.R.id.gl4)) != null) {
                                    i = com.vellavan.curriculumplanning.R.id.imgMenu;
                                    AppCompatImageView appCompatImageView3 = (AppCompatImageView) b_2.j(view, com.vellavan.curriculumplanning.R.id.imgMenu);
                                    if (appCompatImageView3 != null) {
                                        i = com.vellavan.curriculumplanning.R.id.line1;
                                        if (b_2.j(view, com.vellavan.curriculumplanning.R.id.line1) != null) {
                                            i = com.vellavan.curriculumplanning.R.id.line2;
                                            if (b_2.j(view, com.vellavan.curriculumplanning.R.id.line2) != null) {
                                                i = com.vellavan.curriculumplanning.R.id.nameMusic;
                                                AutofitTextView autofitTextView = (AutofitTextView) b_2.j(view, com.vellavan.curriculumplanning.R.id.nameMusic);
                                                if (autofitTextView != null) {
                                                    i = com.vellavan.curriculumplanning.R.id.playMusic;
                                                    View viewFindChildViewById3 = b_2.j(view, com.vellavan.curriculumplanning.R.id.playMusic);
                                                    if (viewFindChildViewById3 != null) {
                                                        i = com.vellavan.curriculumplanning.R.id.title;
                                                        TextView textView = (TextView) b_2.j(view, com.vellavan.curriculumplanning.R.id.title);
                                                        if (textView != null) {
                                                            // Throws ClassCastException if the root is not a
                                                            // ScrollView.
                                                            ScrollView scrollView = (ScrollView) view;
                                                            this.binding = new FragmentSetAudioBinding(scrollView, appCompatImageView, viewFindChildViewById, appCompatImageView2, viewFindChildViewById2, appCompatImageView3, autofitTextView, viewFindChildViewById3, textView);
                                                            return scrollView;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void v(Bundle savedInstanceState) {
        super.v(savedInstanceState);
        Bundle arguments = this.g;
        // Bundle.getInt returns 0 when "id" is absent, so a bundle without that key gives
        // audioType 0, which onViewCreated treats as unknown and answers by popping the back
        // stack.
        this.audioType = arguments != null ? Integer.valueOf(arguments.getInt("id")) : null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        String string;
        int i;
        View view2;
        super.onViewCreated(view, savedInstanceState);
        // The controller is looked up before the type check because the unknown-type branch pops
        // the back stack through it.
        this.navController = AlarmSaveCallback.findNavController(this);
        FragmentSetAudioBinding fragmentSetAudioBinding = this.binding;
        if (fragmentSetAudioBinding != null) {
            Integer num = this.audioType;
            // Worked case: audioType 3 fails the first test and passes the second, so the title
            // shows the rest_time string; audioType 0 or null falls through all three tests to
            // popBackStack.
            if (num == null || num.intValue() != 1) {
                if (num == null || num.intValue() != 3) {
                    if (num == null || num.intValue() != 2) {
                        androidx.navigation.NavController navController = this.navController;
                        navController.popBackStack();
                    } else {
                        Resources resources = O().getResources();
                        i = com.vellavan.curriculumplanning.R.string.non_study_activity_bell;
                        string = resources.getString(i);
                        fragmentSetAudioBinding.title.setText(string);
                    }
                } else {
                    Resources resources2 = O().getResources();
                    i = com.vellavan.curriculumplanning.R.string.rest_time;
                    string = resources2.getString(i);
                    fragmentSetAudioBinding.title.setText(string);
                }
            } else {
                Resources resources3 = O().getResources();
                i = com.vellavan.curriculumplanning.R.string.study_bell;
                string = resources3.getString(i);
                fragmentSetAudioBinding.title.setText(string);
            }
            // Runs for every type; for an unknown type the stored path is empty, so the default
            // label is shown and clearSavedAudio changes nothing.
            refreshAudioName();
        }
        if (fragmentSetAudioBinding != null) {
            ClickListener2 clickListener2 = new ClickListener2(16, this);
            fragmentSetAudioBinding.backToAssumption.setOnClickListener(clickListener2);
            ViewClickListener viewClickListener = new ViewClickListener(1);
            fragmentSetAudioBinding.imgMenu.setOnClickListener(viewClickListener);
            ViewClickHandler viewClickHandler = new ViewClickHandler(18, this);
            fragmentSetAudioBinding.btnClose.setOnClickListener(viewClickHandler);
            ClickHandler clickHandler = new ClickHandler(13, this);
            fragmentSetAudioBinding.playMusic.setOnClickListener(clickHandler);
            ClickListener selectListener = new ClickListener(14, this);
            fragmentSetAudioBinding.btnSelectAudio.setOnClickListener(selectListener);
        }
        // When isLanguageApplication is true, the whole root is mirrored by a 180-degree Y
        // rotation; otherwise only the backToAssumption view is turned. Either branch returns
        // early if the binding is null.
        if (SettingsKt.isLanguageApplication(BaseApplication.AppContextHolder.currentContext())) {
            view2 = fragmentSetAudioBinding != null ? fragmentSetAudioBinding.root : null;
            if (view2 == null) {
                return;
            } else {
                view2.setRotationY(180.0f);
            }
        } else {
            view2 = fragmentSetAudioBinding != null ? fragmentSetAudioBinding.backToAssumption : null;
            if (view2 == null) {
                return;
            } else {
                view2.setRotationY(180.0f);
            }
        }
    }

    @Override
    public final void y() {
        super.y();
        this.binding = null;
    }

    @Override
    public final void D() {
        this.E = true;
    }

    // Resolves a content URI to a file path through the "_data" column.
    public static String getPathFromUri(Context context, Uri uri) {
        // The document branch runs only on API 19 or newer, where DocumentsContract.getDocumentId
        // exists; older devices fall through to the CursorLoader query.
        int sdkInt = Build.VERSION.SDK_INT;
        boolean isKitKat = sdkInt >= 19;
        String path = "";
        // The document branch applies when h_2.p matches the URI string against "documents" or
        // "document"; any other URI goes straight to the CursorLoader query on the URI itself.
        if (h_2.p(uri.toString(), "documents") || h_2.p(uri.toString(), "document")) {
            if (isKitKat) {
                if (sdkInt >= 19) {
                    String documentId = DocumentsContract.getDocumentId(uri);
                    // When h_2.p matches ":" in the document ID, element 1 of h_2.y's result is
                    // used as the row ID; otherwise the whole ID is used.
                    String id = h_2.p(documentId, ":") ? (String) h_2.y(documentId, new String[]{":"}).get(1) : documentId;
                    String[] strArr = new String[]{"_data"};
                    // The ID is matched against _id in the external audio table, so this branch
                    // only finds documents indexed there; a null cursor returns the starting path.
                    Cursor cursor = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, strArr, "_id=?", new String[]{id}, null);
                    if (cursor == null) {
                        return path;
                    }
                    int columnIndex = cursor.getColumnIndex(strArr[0]);
                    // With no rows, the path keeps its starting value.
                    if (cursor.moveToFirst()) {
                        path = cursor.getString(columnIndex);
                        cursor.close();
                    }
                }
                return path;
            }
        }
        String[] strArr = new String[]{"_data"};
        // loadInBackground runs the query on the calling thread and reads the "_data" column of
        // the URI itself.
        Cursor cursorLoadInBackground = new androidx.loader.content.CursorLoader(context, uri, strArr, null, null, null).loadInBackground();
        if (cursorLoadInBackground != null) {
            // getColumnIndexOrThrow throws IllegalArgumentException when the provider does not
            // expose "_data".
            int columnIndexOrThrow = cursorLoadInBackground.getColumnIndexOrThrow("_data");
            if (cursorLoadInBackground.moveToFirst()) {
                path = cursorLoadInBackground.getString(columnIndexOrThrow);
                cursorLoadInBackground.close();
            }
        }
        return path;
    }

    // Shows the file name of the saved sound, or the default label when no valid file is saved.
    public final void refreshAudioName() {
        // Holds the stored path for whichever type is set, not only rest time, and is later reused
        // for the display name.
        String voiceAlarmRestWithBeen;
        TextView textView;
        FragmentSetAudioBinding fragmentSetAudioBinding = this.binding;
        if (fragmentSetAudioBinding != null) {
            Integer num = this.audioType;
            if (num == null || num.intValue() != 1) {
                if (num == null || num.intValue() != 3) {
                    // An unknown or null type yields an empty path, which takes the default-label
                    // branch below.
                    if (num == null || num.intValue() != 2) {
                        voiceAlarmRestWithBeen = "";
                    } else {
                        voiceAlarmRestWithBeen = SettingsKt.getVoiceAlarmNoStudy(BaseApplication.AppContextHolder.currentContext());
                    }
                } else {
                    voiceAlarmRestWithBeen = SettingsKt.getVoiceAlarmRestWithBeen(BaseApplication.AppContextHolder.currentContext());
                }
            } else {
                voiceAlarmRestWithBeen = SettingsKt.getVoiceAlarmStudy(BaseApplication.AppContextHolder.currentContext());
            }
            TextView textView2 = fragmentSetAudioBinding.nameMusic;
            // A path that is null, empty, or names a file that no longer exists is treated as no
            // sound: the default label is shown and the stored setting is wiped so later reads see
            // the same state.
            if (voiceAlarmRestWithBeen == null || voiceAlarmRestWithBeen.length() == 0 || !new File(voiceAlarmRestWithBeen).exists()) {
                textView = textView2;
                textView.setText(O().getResources().getString(com.vellavan.curriculumplanning.R.string.assumption));
                textView.setTextSize(15.0f);
                clearSavedAudio();
            } else {
                textView = textView2;
                // The shown name starts one character past the index h_2.v returns for "/" in the
                // path.
                String strSubstring = voiceAlarmRestWithBeen.substring(h_2.v(voiceAlarmRestWithBeen, "/", 6) + 1);
                voiceAlarmRestWithBeen = strSubstring;
                // Worked example: a 40-character name is longer than 10, so the text shrinks to
                // 12sp, and longer than 30, so it becomes its first 26 characters plus "..." for
                // 29 in all; a 15-character name only gets the smaller size.
                if (voiceAlarmRestWithBeen.length() > 10) {
                    textView.setTextSize(12.0f);
                    if (voiceAlarmRestWithBeen.length() > 30) {
                        String strSubstring2 = voiceAlarmRestWithBeen.substring(0, 26);
                        voiceAlarmRestWithBeen = strSubstring2.concat("...");
                    }
                }
                textView.setText(voiceAlarmRestWithBeen);
            }
        }
    }

    /**
     * Writes an empty path into the setting for the current type; null or any other type leaves
     * all settings untouched.
     */
    public final void clearSavedAudio() {
        Integer num = this.audioType;
        if (num == null || num.intValue() != 1) {
            if (num == null || num.intValue() != 3) {
                if (num != null && num.intValue() == 2) {
                    SettingsKt.setVoiceAlarmNoStudy(BaseApplication.AppContextHolder.currentContext(), "");
                    return;
                }
                return;
            }
            SettingsKt.setVoiceAlarmRestWithBeen(BaseApplication.AppContextHolder.currentContext(), "");
            return;
        }
        SettingsKt.setVoiceAlarmStudy(BaseApplication.AppContextHolder.currentContext(), "");
    }
}
