/*
 * Wraps an Alibaba OSS client and a bucket name to upload, append, inspect, verify and presign
 * objects. Most operations catch a ServiceException, pass its HTTP status to checkStatusCode, and
 * then rethrow it or report it to a listener; on status 403 checkStatusCode asks
 * OssFactory.INSTANCE to update the credential provider of the current client. Streaming multipart
 * uploads need their calls in order: initmultipartStream returns an upload id, multipartStream
 * sends each part under that id, and completeMultipart merges the parts. appendObjectWithByte
 * returns the position that the next append must pass. The asynchronous file uploads report their
 * outcome through logs, OssUploadFileListener error codes or UploadFileCallback.
 */
package com.bralevex.library.baselibrary.oss;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.utils.BinaryUtil;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.AppendObjectRequest;
import com.alibaba.sdk.android.oss.model.AppendObjectResult;
import com.alibaba.sdk.android.oss.model.BucketLifecycleRule;
import com.alibaba.sdk.android.oss.model.CompleteMultipartUploadRequest;
import com.alibaba.sdk.android.oss.model.CompleteMultipartUploadResult;
import com.alibaba.sdk.android.oss.model.GeneratePresignedUrlRequest;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;
import com.alibaba.sdk.android.oss.model.HeadObjectRequest;
import com.alibaba.sdk.android.oss.model.HeadObjectResult;
import com.alibaba.sdk.android.oss.model.InitiateMultipartUploadRequest;
import com.alibaba.sdk.android.oss.model.InitiateMultipartUploadResult;
import com.alibaba.sdk.android.oss.model.ListPartsRequest;
import com.alibaba.sdk.android.oss.model.ListPartsResult;
import com.alibaba.sdk.android.oss.model.MultipartUploadRequest;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PartETag;
import com.alibaba.sdk.android.oss.model.PartSummary;
import com.alibaba.sdk.android.oss.model.PutBucketLifecycleRequest;
import com.alibaba.sdk.android.oss.model.PutBucketLifecycleResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.alibaba.sdk.android.oss.model.UploadPartRequest;
import com.alibaba.sdk.android.oss.model.UploadPartResult;
import com.bralevex.library.log.LogUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each instance holds one client, one bucket and an optional callback address, all replaceable
 * through setters; the asynchronous callbacks read mOss and mBucket when they run, not when the
 * upload starts.
 */
public class OssService {

    /**
     * 上传文件使用的 content-type
     */
    protected static String CONTENT_TYPE = "audio/x-aac";
    /**
     * 403 is the only status for which checkStatusCode updates credentials; every other status is
     * ignored there.
     */
    private final int CODE_403 = 403;
    private OSS mOss; // oss对象
    private String mBucket;       // bucket name
    private String mCallbackAddress; // 服务器地址

    /**
     * Downloads the whole object and hashes it with getMd5, hashes the local file at path md5File,
     * and compares the two MD5 strings, which come from the same BinaryUtil formatting so equal
     * content gives equal strings; download and read errors propagate to the caller.
     */
    protected static boolean checkFileMd5(OSS oss, String bucket, String object, String md5File) throws IOException, NoSuchAlgorithmException, ClientException, ServiceException {
        GetObjectResult result = oss.getObject(new GetObjectRequest(bucket, object));
        String localMd5 = BinaryUtil.calculateMd5Str(md5File);
        String ossMd5 = getMd5(result);
        return localMd5.equals(ossMd5);

    }

    /**
     * Feeds the object's content stream into an MD5 digest 8192 bytes at a time until read returns
     * -1, so objects of any size are hashed without being held in memory.
     */
    private static String getMd5(GetObjectResult objectResult) throws NoSuchAlgorithmException, IOException {
        MessageDigest instance = MessageDigest.getInstance("MD5");
        byte[] arrayOfByte = new byte[8192];
        InputStream inputStream = objectResult.getObjectContent();
        while (true) {
            int i = inputStream.read(arrayOfByte);
            if (i == -1) {
                break;
            }
            instance.update(arrayOfByte, 0, i);
        }
        inputStream.close();
        return BinaryUtil.getMd5StrFromBytes(instance.digest());
    }

    /**
     * Never throws, so every caller rethrows or reports the original exception itself after this
     * check.
     */
    private void checkStatusCode(int statusCode) {
        if (statusCode == CODE_403/*permission denied*/) {
            OssFactory.INSTANCE.updateCredentialProvider(mOss);
        }
    }

    /**
     * No callback address is set here, so asyncPutObj sends no upload callback parameters until
     * setCallbackAddress is called.
     */
    public OssService(OSS oss, String bucket) {
        this.mOss = oss;
        this.mBucket = bucket;
    }

    /**
     *
     * 初始化OSS客户端
     * @param oss 已经初始化好oss client
     */
    public void initOss(OSS oss) {
        mOss = oss;
    }

    /**
     * 设置bucket
     * @param bucketName bucket名称
     */
    public void setBucketName(String bucketName) {
        mBucket = bucketName;
    }

    /**
     * 设置上传回调服务器地址
     * @param callbackAddress 回调地址
     */
    public void setCallbackAddress(String callbackAddress) {
        mCallbackAddress = callbackAddress;
    }

    /**
     * 将传入的byte[] 作为一个分片上传到OSS
     * @param uploadId id值
     * @param objectKey 上传后的object名称
     * @param partData 传入需要分片的数据
     * @param partNumer 块的序号
     * @return 上传成功返回true
     * @throws ClientException
     * @throws ServiceException
     */
    public boolean multipartStream(final String uploadId, final String objectKey, byte[] partData, int partNumer) throws ClientException, ServiceException {
        try {
            // uploadId must come from initmultipartStream for the same objectKey, and each part
            // needs its own partNumer; the merge in completeMultipart orders parts by these
            // numbers.
            UploadPartRequest uploadPartRequest = new UploadPartRequest(mBucket, objectKey, uploadId, partNumer);
            uploadPartRequest.setPartContent(partData);
            // The Base64 MD5 of the part is sent as its Content-MD5, so the service can reject a
            // part whose received bytes differ.
            uploadPartRequest.setMd5Digest(BinaryUtil.calculateBase64Md5(partData));
            UploadPartResult upLoadresult = mOss.uploadPart(uploadPartRequest);
            LogUtil.i("upload resultCode:" + upLoadresult.getStatusCode());
            // Returns true whenever uploadPart returns; every failure arrives as an exception, so
            // false is never returned.
            return true;
        } catch (ServiceException se) {
            checkStatusCode(se.getStatusCode());
            throw se;
        }
    }

    /**
     * 分片上传后调用此函数，通知上传完毕，由OSS合并对应的文件
     * @param objectKey 文件名称
     * @param uploadId 分片上传初始化时获取到的id
     * @return 合并成功返回true
     * @throws ClientException
     * @throws ServiceException
     */
    public boolean completeMultipart(String objectKey, String uploadId) throws ClientException, ServiceException {
        try {
            // The ETag list is rebuilt from the service's listParts result, so callers of
            // multipartStream do not have to keep the ETags of the parts they sent.
            ListPartsRequest listPartsRequest = new ListPartsRequest(mBucket, objectKey, uploadId);
            ListPartsResult listPartsResult = mOss.listParts(listPartsRequest);
            List<PartETag> partETags = new ArrayList<PartETag>();
            for (PartSummary part : listPartsResult.getParts()) {
                partETags.add(new PartETag(part.getPartNumber(), part.getETag()));
            }
            // 在分片上传完成后，调用complete接口合并成一个文件
            CompleteMultipartUploadRequest completeMultipartUploadRequest = new CompleteMultipartUploadRequest(mBucket, objectKey, uploadId, partETags);
            mOss.completeMultipartUpload(completeMultipartUploadRequest);
            LogUtil.i("completePart status ");
            return true;
        } catch (ServiceException aoe) {
            checkStatusCode(aoe.getStatusCode());
            throw aoe;
        }
    }

    /**
     * 根据object名称创建下载的url
     * @param description 文件名称
     * @return 下载url
     */
    public String createOssObjUrl(String description) {
        // Builds an unsigned URL from mBucket and the key, so it is usable only for objects
        // readable without credentials.
        return mOss.presignPublicObjectURL(mBucket, description);
    }

    /**
     * 获取视频指定时间的缩略图
     * @param bucketName    bucker
     * @param key           obj 键值
     * @param width         宽
     * @param height        高
     * @return              返回url
     */
    public String getVideoImageUrl(String bucketName, String key, int width, int height) {
        // Uses a snapshot time of 1000 and jpg format.
        return getVideoImageUrl(bucketName, key, 1000, "jpg", width, height);
    }

    /**
     * 获取视频指定时间的缩略图
     * @param bucketName    bucker
     * @param key           obj 键值
     * @param time          截取的时间点
     * @param width         宽
     * @param height        高
     * @return              返回url
     */
    public String getVideoImageUrl(String bucketName, String key, int time, int width, int height) {
        return getVideoImageUrl(bucketName, key, time, "jpg", width, height);
    }

    public String getVideoImageUrl(String bucketName, String key, int time, String format, int width, int height) {
        GeneratePresignedUrlRequest request = new GeneratePresignedUrlRequest(bucketName, key);

        // Example: time 1000, format "jpg", width 320 and height 240 give
        // "video/snapshot,t_1000,f_jpg,w_320,h_240"; if width or height is 0 the size part is left
        // out, giving "video/snapshot,t_1000,f_jpg".
        String videoProcess = "video/snapshot,t_" + time + ",f_" + format;
        if (!(width == 0 || height == 0)) {
            videoProcess += ",w_" + width + ",h_" + height;
        }
        request.setProcess(videoProcess);

        String url = null;
        try {
            // Produces a signed, time-limited URL that carries the snapshot process; on
            // ClientException the error is logged and null is returned, so callers must handle
            // null.
            url = mOss.presignConstrainedObjectURL(request);
        } catch (ClientException e) {
            LogUtil.e(e);
        }
        return url;
    }


    /**
     * 获取指定object的大小
     * @param objectKey object名称
     */
    public long headObjectLength(String objectKey) throws Exception {
        try {
            HeadObjectRequest headObjectRequest = new HeadObjectRequest(mBucket, objectKey);
            HeadObjectResult headObjectResult = mOss.headObject(headObjectRequest);
            // The length comes from the object's metadata without downloading its content; a 403
            // updates credentials before the exception is rethrown.
            return headObjectResult.getMetadata().getContentLength();
        } catch (ServiceException e) {
            checkStatusCode(e.getStatusCode());
            throw e;
        }
    }

    /**
     * 根据传入的object名称在bucket下创建文件，并将对应的byte数据写入到创建的ossobject中
     * @param key oss object key
     * @param data 要追加的数据
     * @param position 追加的起始位置
     * @return 本次调用上传后最终的文件大小，该文件大小作为下次调用该函数所需的position参数
     */
    public long appendObjectWithByte(String key, byte[] data, long position) throws Exception {
        // A service error from the append call passes its status to checkStatusCode before it
        // is rethrown; other exceptions are only rethrown.
        AppendObjectResult result = null;
        try {
            ObjectMetadata meta = new ObjectMetadata();
            meta.setContentType(CONTENT_TYPE);
            AppendObjectRequest appendObjectRequest = new AppendObjectRequest(mBucket, key, data, meta);
            // The position must equal the object's current length (0 when creating it); feeding
            // each returned nextPosition into the next call keeps this true, e.g. appending 100
            // bytes at 0 returns 100, which the next call passes.
            appendObjectRequest.setPosition(position);
            result = mOss.appendObject(appendObjectRequest);
        } catch (ServiceException se) {
            checkStatusCode(se.getStatusCode());
            throw se;
        } catch (Exception e) {
            throw e;
        }
        // -1 is returned only when appendObject returned null; otherwise the service's next
        // position is returned.
        long nextPosition = -1;
        if (result != null) {
            int statusCode = result.getStatusCode();
            nextPosition = result.getNextPosition();
            // The status of a successful result is also checked, though only 403 leads to a
            // credential update.
            checkStatusCode(statusCode);
            LogUtil.i("append byte," + "statusCode" + "=" + statusCode + "," + "nextPosition" + ":" + nextPosition);
        }
        return nextPosition;
    }

    /**
     * 初始化指定object的分片上传
     * @param objectKey object名称
     * @return 此次上传段标记
     * @throws ClientException
     * @throws ServiceException
     */
    public String initmultipartStream(String objectKey) throws ClientException, ServiceException {
        try {
            ObjectMetadata meta = new ObjectMetadata();
            meta.setContentType(CONTENT_TYPE);
            // The content type set when the upload is initiated is the one the merged object ends
            // up with.
            InitiateMultipartUploadRequest init = new InitiateMultipartUploadRequest(mBucket, objectKey, meta);
            InitiateMultipartUploadResult initResult = mOss.initMultipartUpload(init);
            // This id ties together the later multipartStream and completeMultipart calls for the
            // same object.
            return initResult.getUploadId();
        } catch (ServiceException se) {
            checkStatusCode(se.getStatusCode());
            throw se;
        }
    }

    /**
     * 异步单文件上传至OSS
     * @param key oss object值
     * @param filePath 文件本地路径
     */
    public void asyncPutObj(String key, String filePath) {
        final long upload_start = System.currentTimeMillis();
        LogUtil.d("upload start");
        // An empty key returns before any request is built; a null key throws NullPointerException
        // here.
        if (key.equals("")) {
            LogUtil.i("asyncPutObj:", "ObjectNull");
            return;
        }

        File file = new File(filePath);
        // A missing local file is only logged; the method returns without contacting OSS, and the
        // caller is not told.
        if (!file.exists()) {
            LogUtil.i("asyncPutObj:", "FileNotExist");
            LogUtil.i("LocalFile:", filePath);
            return;
        }

        LogUtil.d("create PutObjectRequest ");
        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest(mBucket, key, filePath);

        // Asks the SDK to verify a CRC64 checksum of the uploaded data against the one the service
        // reports.
        put.setCRC64(OSSRequest.CRC64Config.YES);

        if (mCallbackAddress != null) {
            // 传入对应的上传回调参数
            put.setCallbackParam(new HashMap<String, String>() {
                {
                    put("callbackUrl", mCallbackAddress);
                    put("callbackBody", "filename=${object}");
                }
            });
        }

        // 异步上传时可以设置进度回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest putObjectRequest, long currentSize, long totalSize) {
                LogUtil.i("PutObject:", "currentSize: " + currentSize + " totalSize: " + totalSize);
                long progress = 100 * currentSize / totalSize;
            }
        });

        LogUtil.d(" asyncPutObject ");
        // Returns at once; success, failure and the 403 credential update all happen later in this
        // callback, and the outcome reaches only the logs.
        mOss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                LogUtil.i("PutObject:", "UploadSuccess");
                LogUtil.i("ETag:", result.getETag());
                LogUtil.i("RequestId:", result.getRequestId());
                // Elapsed time in seconds since the method started, e.g. 2500 ms gives 2.5.
                LogUtil.d("upload cost:" + (System.currentTimeMillis() - upload_start) / 1000.f);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常
                if (clientExcepion != null) {
                    LogUtil.e(clientExcepion);
                }
                if (serviceException != null) {
                    checkStatusCode(serviceException.getStatusCode());
                    LogUtil.e(serviceException);
                }
            }
        });

    }

    /**
     * 分片上传 提供进度，并自动合并文件
     * @param key key oss client对应的bucket 所创建的object值
     * @param filePath 文件的本地路径
     * @param listener 上传状态回调
     */
    public void multipartUploadFile(final String key, final String filePath, final OssUploadFileListener listener) {
        ObjectMetadata meta = new ObjectMetadata();
        meta.setContentType(CONTENT_TYPE);
        MultipartUploadRequest multipartUploadRequest = new MultipartUploadRequest(mBucket, key, filePath, meta);
        // Parts are 1 MiB, so a 3.5 MiB file goes up as three 1 MiB parts and one 0.5 MiB part.
        multipartUploadRequest.setPartSize(1024 * 1024);
        // Error codes given to the listener: 1 for a client error, 2 for a service error, 3 for an
        // MD5 mismatch or any other exception while checking.
        OSSCompletedCallback completeCallback = new OSSCompletedCallback<MultipartUploadRequest, CompleteMultipartUploadResult>() {
            @Override
            public void onSuccess(MultipartUploadRequest request, CompleteMultipartUploadResult result) {
                LogUtil.i("分片上传成功");
                try {
                    // After the upload, the object is downloaded again and its MD5 compared with
                    // the local file; success is reported only if they match.
                    boolean isSuccess = checkFileMd5(mOss, mBucket, key, filePath);
                    if (isSuccess) {
                        listener.onSuccess();
                    } else {
                        listener.onError(3);
                    }
                } catch (Exception e) {
                    if (e instanceof ClientException) {
                        listener.onError(1);
                    } else if (e instanceof ServiceException) {
                        checkStatusCode(((ServiceException) e).getStatusCode());
                        listener.onError(2);
                    } else {
                        listener.onError(3);
                    }
                    LogUtil.e(e);
                }
            }

            @Override
            public void onFailure(MultipartUploadRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // If both exceptions are present the listener gets onError twice, first with 1 and
                // then with 2.
                if (clientExcepion != null) {
                    listener.onError(1);
                    LogUtil.e(clientExcepion);
                }
                if (serviceException != null) {
                    checkStatusCode(serviceException.getStatusCode());
                    listener.onError(2);
                    LogUtil.e(serviceException);
                }
            }
        };

        OSSAsyncTask task = mOss.asyncMultipartUpload(multipartUploadRequest, completeCallback);

        // Blocks the calling thread until the asynchronous task finishes, so this method behaves
        // synchronously.
        task.waitUntilFinished();
    }

    /**
     * 初始化multipartStream
     * @param key object名称
     * @param filePath 文件的本地路径（未使用）
     * @throws ClientException
     * @throws ServiceException
     */
    public void multipartUploadStream(String key, String filePath) throws ClientException, ServiceException {

        // 初始化分片
        try {
            LogUtil.i("multipartUploadStream");
            // No metadata is given here, so this upload does not get CONTENT_TYPE, unlike
            // initmultipartStream.
            InitiateMultipartUploadRequest init = new InitiateMultipartUploadRequest(mBucket, key);
            InitiateMultipartUploadResult initResult = mOss.initMultipartUpload(init);
            // The upload id is only logged; it is neither returned nor stored, so later part
            // uploads cannot reach it through this class.
            String uploadId = initResult.getUploadId();

            LogUtil.i("uploadId = ", uploadId);

        } catch (ServiceException se) {
            checkStatusCode(se.getStatusCode());
            throw se;
        }
    }

    /**
     * Uses the bucketName argument rather than mBucket and sets no metadata or CRC option;
     * callback may be null, and every use of it checks for that.
     */
    public void uploadSingleFile(String bucketName, String objectName, String filePath, final UploadFileCallback callback) {
        PutObjectRequest putObjectRequest = new PutObjectRequest(bucketName, objectName, filePath);

        putObjectRequest.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                if (callback == null) {
                    return;
                }
                callback.progress(currentSize, totalSize);
            }
        });
        // The task is not waited on, so this method returns before the upload ends and results
        // arrive only through callback.
        OSSAsyncTask task = mOss.asyncPutObject(putObjectRequest, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                if (callback != null) {
                    callback.success();
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // Every failure path reports code 1: with the client error's message, else the
                // service error's message, else an empty message.
                if (clientException != null) {
                    if (callback != null) {
                        callback.failure(1, clientException.getMessage());
                    }
                    LogUtil.e(clientException);
                } else if (serviceException != null) {
                    checkStatusCode(serviceException.getStatusCode());
                    if (callback != null) {
                        callback.failure(1, serviceException.getMessage());
                    }
                    LogUtil.e(serviceException);
                } else {
                    if (callback != null) {
                        callback.failure(1, "");
                    }
                }
            }
        });
    }

    /**
     * The request is sent through the oss argument, but the bucket name is mBucket, and a 403
     * updates the credentials of mOss, not of oss.
     */
    public void setBucketLifecycleRule(OSS oss) {
        // 设置生命周期规则
        PutBucketLifecycleRequest putBucketLifecycleRequest = new PutBucketLifecycleRequest();

        // 设置Bucker名称
        putBucketLifecycleRequest.setBucketName(mBucket);

        BucketLifecycleRule bucketLifecycleRule = new BucketLifecycleRule();
        // 状态
        bucketLifecycleRule.setStatus(true);
        // 删除时间30
        bucketLifecycleRule.setDays("30");
        // 设置低频15
        bucketLifecycleRule.setIADays("15");

        // 添加生命周期规则
        ArrayList<BucketLifecycleRule> bucketLifecycleRules = new ArrayList<BucketLifecycleRule>();
        bucketLifecycleRules.add(bucketLifecycleRule);
        putBucketLifecycleRequest.setLifecycleRules(bucketLifecycleRules);

        // 异步设置，并等待完成
        OSSAsyncTask task = oss.asyncPutBucketLifecycle(putBucketLifecycleRequest, new OSSCompletedCallback<PutBucketLifecycleRequest, PutBucketLifecycleResult>() {
            @Override
            public void onSuccess(PutBucketLifecycleRequest request, PutBucketLifecycleResult result) {
                // 请求成功
                LogUtil.i("code::" + result.getStatusCode());
            }

            @Override
            public void onFailure(PutBucketLifecycleRequest request, ClientException clientException, ServiceException serviceException) {
                // 请求异常
                if (clientException != null) {
                    // 本地异常
                    LogUtil.e(clientException);
                }
                if (serviceException != null) {
                    checkStatusCode(serviceException.getStatusCode());
                    // 服务异常
                    LogUtil.e(serviceException);
                }
            }
        });
        // Blocks until the lifecycle request and its callback have finished.
        task.waitUntilFinished();
    }

}
