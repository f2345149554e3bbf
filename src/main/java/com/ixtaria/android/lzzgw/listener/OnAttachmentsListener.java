/*
 * Single-method callback that receives one Attachments object through setAttachmentsPath.
 */
package com.ixtaria.android.lzzgw.listener;

import com.ixtaria.android.lzzgw.model.Attachments;

import me.taldano.breeze.library.base.OnBreezeListener;

public interface OnAttachmentsListener extends OnBreezeListener {
    void setAttachmentsPath(Attachments attachments);
}
