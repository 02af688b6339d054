/*
 * Adapts j$.util.function Supplier and Consumer arguments for three platform calls: each method
 * passes its argument through the matching Wrapper.convert and forwards it to
 * CompletableFuture.supplyAsync, CompletableFuture.thenAccept or
 * LocationManager.getCurrentLocation, returning whatever that platform call returns.
 */
package com.google.android.gms.internal.ads;

import android.location.LocationManager;
import android.os.CancellationSignal;

import j$.util.function.Consumer;
import j$.util.function.Consumer$Wrapper;
import j$.util.function.Supplier;
import j$.util.function.Supplier$Wrapper;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public final class zzftt$$ExternalSyntheticBackportWithForwarding0 {
    public static CompletableFuture m(Supplier supplier) {
        return CompletableFuture.supplyAsync(Supplier$Wrapper.convert(supplier));
    }

    public static CompletableFuture m(CompletableFuture completableFuture, Consumer consumer) {
        return completableFuture.thenAccept(Consumer$Wrapper.convert(consumer));
    }

    /**
     * The location result reaches the consumer on the given executor rather than as a return
     * value.
     */
    public static void m(LocationManager locationManager, String str, CancellationSignal cancellationSignal, Executor executor, Consumer consumer) {
        locationManager.getCurrentLocation(str, cancellationSignal, executor, Consumer$Wrapper.convert(consumer));
    }
}
