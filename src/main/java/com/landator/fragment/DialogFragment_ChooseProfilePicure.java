/*
 * A dialog with two choices for a profile picture: pick from the gallery or take a photo. Each tap
 * first checks the matching permission. When the permission is missing, the tap only asks for it.
 * When the permission is granted, the tap starts the picker or camera through the host activity.
 * The request codes are fields here, and the host activity must use the same numbers to match
 * results.
 */
package com.landator.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.landator.R;

public class DialogFragment_ChooseProfilePicure extends DialogFragment implements View.OnClickListener {

    /**
     * Code 1 is used both as the camera permission request code and as the camera activity request
     * code.
     */
    int PickFrom_CAMERA = 1;
    /**
     * Storage permission results come back under 2 and gallery picks under 3, so the two can be
     * told apart.
     */
    int REQUEST_EXTERNAL_STORAGE = 2;
    int PICKFrom_Gallery = 3;
    LinearLayout layout_take_from_camera, layout_choose_from_gallery;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.layout_choose_profilepic_type, container, false);

        layout_take_from_camera = v.findViewById(R.id.layout_take_from_camera);
        layout_choose_from_gallery = v.findViewById(R.id.layout_choose_from_gallery);

        // The views come from findViewById, so the layout must contain both ids or these calls
        // throw NullPointerException.
        layout_choose_from_gallery.setOnClickListener(this);
        layout_take_from_camera.setOnClickListener(this);

        return v;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId())
        {
            case R.id.layout_choose_from_gallery:
                // Without storage permission, a tap only requests it. The user must tap again
                // after granting. Requesting through the activity delivers the result to the
                // activity, not to this fragment.
                // Android 13 and later grant images through READ_MEDIA_IMAGES, never READ_EXTERNAL_STORAGE.
                String storage = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
                if (ContextCompat.checkSelfPermission(getActivity(), storage) != PackageManager.PERMISSION_GRANTED)
                {
                    if (Build.VERSION.SDK_INT >=Build.VERSION_CODES.JELLY_BEAN)
                    {
                        ActivityCompat.requestPermissions(getActivity(),new String[] { storage },REQUEST_EXTERNAL_STORAGE);
                    }
                }
                else
                {
                    Intent photointent = new Intent();
                    photointent.setType("image/*");
                    photointent.setAction(Intent.ACTION_PICK);
                    // The chooser wraps ACTION_PICK for any image type, and the picked image is
                    // returned to the host activity under code 3.
                    getActivity().startActivityForResult(Intent.createChooser(photointent, "Select Image"), PICKFrom_Gallery);
                    // The dialog closes right after the gallery chooser starts (the host activity
                    // gets the result). The camera branch leaves it open.
                    dismiss();
                }
                break;

            case R.id.layout_take_from_camera:

                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
                {
                    if (Build.VERSION.SDK_INT >=Build.VERSION_CODES.JELLY_BEAN)
                    {
                        ActivityCompat.requestPermissions(getActivity(),new String[] { Manifest.permission.CAMERA },PickFrom_CAMERA);
                    }
                }
                else
                {
                    Intent cameraintent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // When no app can handle image capture, the tap does nothing and the dialog
                    // stays open.
                    if (cameraintent.resolveActivity(getActivity().getPackageManager()) != null)
                    {
                        // The photo result arrives in the host activity's onActivityResult under
                        // code 1.
                        getActivity().startActivityForResult(cameraintent ,PickFrom_CAMERA);
                    }
                }

                break;
        }
    }
}
