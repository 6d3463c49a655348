package com.next.repository.repo.report;

import kotlin.coroutines.Continuation;

public interface ReportRepository {
    /**
     * Several arguments are boxed types and may be null; the final long and the first boolean
     * cannot be.
     */
    Object report(boolean z, String str, Integer num, Long l, Float f, Boolean bool, Boolean bool2, long j, Continuation continuation);
}
