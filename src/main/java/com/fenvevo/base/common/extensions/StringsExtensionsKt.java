package com.fenvevo.base.common.extensions;


import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.regex.Pattern;

import gd.Intrinsics;
import kotlin.text.Charsets;

import logging.Logger;

import strings.StringUtils2;

import com.squareup.moshi.Moshi;


public final class StringsExtensionsKt {

    public static final String getSHA256Digest(String $this$SHA256Digest) throws NoSuchAlgorithmException {
        Intrinsics.k($this$SHA256Digest, "<this>");
        byte[] bytes = $this$SHA256Digest.getBytes(Charsets.UTF_8);
        Intrinsics.h(bytes, "(this as java.lang.String).getBytes(charset)");
        MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
        byte[] digest = messageDigest.digest(bytes);
        String hex = "";
        Intrinsics.h(digest, "digest");
        int i = 0;

        // Each digest byte is formatted with %02x, which Java prints as two lowercase hex digits
        // of the unsigned value; for example, byte -1 becomes ff and 10 becomes 0a.
        for (int length = digest.length; i < length; ++i) {
            hex = android.support.v4.media.a_2.w(hex,
                    String.format("%02x", Byte.valueOf(digest[i])));
        }

        return hex;
    }

    public static final boolean isHttpUrl(String $this$isHttpUrl) {
        Intrinsics.k($this$isHttpUrl, "<this>");
        Pattern pattern = Pattern.compile("^http[s]*://");
        Intrinsics.h(pattern, "compile(pattern)");
        return pattern.matcher((CharSequence) $this$isHttpUrl).find();
    }

    public static final boolean isMailtoUrl(String $this$isMailtoUrl) {
        Intrinsics.k($this$isMailtoUrl, "<this>");
        return StringUtils2.h1($this$isMailtoUrl,
                "mailto:",
                false);
    }

    public static final boolean isSmsUrl(String $this$isSmsUrl) {
        Intrinsics.k($this$isSmsUrl, "<this>");
        return StringUtils2.h1($this$isSmsUrl,
                "sms://",
                false);
    }

    // Callers inline this function; the non-inlined body always throws.
    public static final <T> T parseJson(String $this$parseJson, Moshi moshi) {
        Intrinsics.k(moshi, "moshi");

        try {
            // This unreachable throw lets the IOException catch compile, because Java rejects
            // catching a checked exception that the try body cannot throw.
            if (false) {
                throw (IOException) null;
            }
            Moshi.Builder builder = moshi.newBuilder();
            builder.build();
            Intrinsics.m0();
            throw null;
        } catch (IOException e) {
            Logger.l(e.getMessage());
            return null;
        }
    }

    public static final String replaceNonBreakingSpaceForSpaceString(String $this$replaceNonBreakingSpaceForSpaceString) {
        Intrinsics.k($this$replaceNonBreakingSpaceForSpaceString, "<this>");
        // The target and replacement are the non-breaking space U+00A0 and an ordinary space,
        // passed to StringUtils2.c1.
        return StringUtils2.c1($this$replaceNonBreakingSpaceForSpaceString,
                "\u00A0",
                " ");
    }
}
