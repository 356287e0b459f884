package com.daldanor.code.mrfashion;

public final class R {
}
