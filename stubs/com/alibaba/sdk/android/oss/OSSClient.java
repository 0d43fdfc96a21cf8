// Stand-in for com.alibaba.sdk.android.oss.OSSClient of the Aliyun OSS Android SDK
// (com.aliyun.dpa:oss-android-sdk, not served by any registry). Instead of the remote service it
// keeps a local object store under the app's files dir (oss/<endpoint host>/<bucket>/<key>) with
// the service's rules: STS credentials are fetched from the credential provider before each
// request, appends must start at the current length, multipart parts are checked and joined in
// order, missing objects answer 404, signed URLs carry an OSS V1 signature, and an object's
// public address is its stored file's (file://), so nothing reaches for the remote host.
package com.alibaba.sdk.android.oss;

import android.content.Context;
import android.net.Uri;
import android.util.Base64;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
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
import com.alibaba.sdk.android.oss.model.OSSResult;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PartETag;
import com.alibaba.sdk.android.oss.model.PartSummary;
import com.alibaba.sdk.android.oss.model.PutBucketLifecycleRequest;
import com.alibaba.sdk.android.oss.model.PutBucketLifecycleResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.alibaba.sdk.android.oss.model.UploadPartRequest;
import com.alibaba.sdk.android.oss.model.UploadPartResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class OSSClient implements OSS {

    private static final Map<String, List<BucketLifecycleRule>> LIFECYCLE_RULES = new HashMap<>();

    private final String endpointHost;
    private final File root;
    private final ExecutorService executor;
    private volatile OSSCredentialProvider credentialProvider;

    public OSSClient(Context context, String endpoint, OSSCredentialProvider credentialProvider,
                     ClientConfiguration conf) {
        String host = Uri.parse(endpoint.contains("://") ? endpoint : "https://" + endpoint).getHost();
        this.endpointHost = host == null ? endpoint : host;
        this.root = new File(context.getFilesDir(), "oss" + File.separator + endpointHost);
        this.credentialProvider = credentialProvider;
        // Only maxConcurrentRequest is read from conf, to size the worker pool; the timeouts and
        // retry count have no effect, unlike the real client, which applies them to its HTTP
        // requests.
        int threads = conf == null ? 5 : Math.max(1, conf.getMaxConcurrentRequest());
        this.executor = Executors.newFixedThreadPool(threads, r -> {
            Thread t = new Thread(r, "oss-local");
            t.setDaemon(true);
            return t;
        });
    }

    @Override
    public void updateCredentialProvider(OSSCredentialProvider credentialProvider) {
        this.credentialProvider = credentialProvider;
    }

    // region objects

    @Override
    public GetObjectResult getObject(GetObjectRequest request) throws ClientException, ServiceException {
        credentials();
        File file = existingObject(request);
        GetObjectResult result = ok(new GetObjectResult());
        try {
            result.setObjectContent(new FileInputStream(file));
        } catch (IOException e) {
            throw new ClientException(e);
        }
        result.setMetadata(metadata(file));
        return result;
    }

    @Override
    public HeadObjectResult headObject(HeadObjectRequest request) throws ClientException, ServiceException {
        credentials();
        HeadObjectResult result = ok(new HeadObjectResult());
        // Only length and ETag are filled in, whereas the service also returns Last-Modified,
        // Content-Type and any user metadata.
        result.setMetadata(metadata(existingObject(request)));
        return result;
    }

    @Override
    public AppendObjectResult appendObject(AppendObjectRequest request) throws ClientException, ServiceException {
        credentials();
        File file = objectFile(request.getBucketName(), request.getObjectKey());
        synchronized (OSSClient.class) {
            // Any existing file is appended to, including one written by a put or a multipart
            // upload, whereas the service refuses those with ObjectNotAppendable.
            long length = file.exists() ? file.length() : 0;
            if (request.getPosition() != length) {
                throw error(409, "PositionNotEqualToLength",
                        "Position is not equal to file length: " + request.getPosition() + " != " + length);
            }
            byte[] data = request.getUploadData() == null ? new byte[0] : request.getUploadData();
            try {
                ensureParent(file);
                try (OutputStream out = new FileOutputStream(file, true)) {
                    out.write(data);
                }
            } catch (IOException e) {
                throw new ClientException(e);
            }
            AppendObjectResult result = ok(new AppendObjectResult());
            result.setNextPosition(length + data.length);
            return result;
        }
    }

    @Override
    public OSSAsyncTask<PutObjectResult> asyncPutObject(final PutObjectRequest request,
            final OSSCompletedCallback<PutObjectRequest, PutObjectResult> completedCallback) {
        return submit(request, completedCallback, () -> {
            credentials();
            // Only the upload file path is read: a request that carries bytes instead leaves it
            // null, new File throws, and the task fails, whereas the real SDK also uploads
            // in-memory data; the request's metadata and content type are not stored either.
            File source = new File(request.getUploadFilePath());
            if (!source.isFile()) {
                throw new ClientException("File does not exist: " + request.getUploadFilePath());
            }
            File target = objectFile(request.getBucketName(), request.getObjectKey());
            copy(source, target, request, request.getProgressCallback());
            PutObjectResult result = ok(new PutObjectResult());
            result.setETag(etag(target));
            return result;
        });
    }

    // endregion

    // region multipart

    @Override
    public InitiateMultipartUploadResult initMultipartUpload(InitiateMultipartUploadRequest request)
            throws ClientException, ServiceException {
        credentials();
        String uploadId = UUID.randomUUID().toString().replace("-", "").toUpperCase();
        File dir = uploadDir(uploadId);
        try {
            Files.createDirectories(dir.toPath());
            // Only bucket and key are kept for the upload; the request's metadata is dropped,
            // unlike the service, which applies it to the finished object.
            Files.write(new File(dir, "target").toPath(),
                    (request.getBucketName() + "\n" + request.getObjectKey()).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new ClientException(e);
        }
        InitiateMultipartUploadResult result = ok(new InitiateMultipartUploadResult());
        result.setUploadId(uploadId);
        return result;
    }

    @Override
    public UploadPartResult uploadPart(UploadPartRequest request) throws ClientException, ServiceException {
        credentials();
        File dir = existingUpload(request.getUploadId(), request);
        if (request.getPartNumber() < 1 || request.getPartNumber() > 10000) {
            throw error(400, "InvalidArgument", "Part number must be between 1 and 10000");
        }
        byte[] data = request.getPartContent() == null ? new byte[0] : request.getPartContent();
        if (request.getMd5Digest() != null && !request.getMd5Digest().equals(BinaryUtil.calculateBase64Md5(data))) {
            throw error(400, "InvalidDigest", "The Content-MD5 you specified was invalid");
        }
        try {
            Files.write(new File(dir, "part-" + request.getPartNumber()).toPath(), data);
        } catch (IOException e) {
            throw new ClientException(e);
        }
        UploadPartResult result = ok(new UploadPartResult());
        result.setETag(BinaryUtil.getMd5StrFromBytes(BinaryUtil.calculateMd5(data)).toUpperCase());
        return result;
    }

    @Override
    public ListPartsResult listParts(ListPartsRequest request) throws ClientException, ServiceException {
        credentials();
        File dir = existingUpload(request.getUploadId(), request);
        List<PartSummary> parts = new ArrayList<>();
        File[] files = dir.listFiles((d, name) -> name.startsWith("part-"));
        if (files != null) {
            Arrays.sort(files, (a, b) -> Integer.compare(partNumber(a), partNumber(b)));
            for (File f : files) {
                parts.add(new PartSummary(partNumber(f), etag(f), f.length()));
            }
        }
        ListPartsResult result = ok(new ListPartsResult());
        result.setParts(parts);
        return result;
    }

    @Override
    public CompleteMultipartUploadResult completeMultipartUpload(CompleteMultipartUploadRequest request)
            throws ClientException, ServiceException {
        credentials();
        File dir = existingUpload(request.getUploadId(), request);
        List<PartETag> partETags = request.getPartETags();
        if (partETags == null || partETags.isEmpty()) {
            throw error(400, "MalformedXML", "The part list is empty");
        }
        int last = 0;
        // Part sizes are not checked, whereas the service refuses any part but the last that is
        // under 100 KB with EntityTooSmall.
        for (PartETag tag : partETags) {
            File part = new File(dir, "part-" + tag.getPartNumber());
            if (tag.getPartNumber() <= last) {
                throw error(400, "InvalidPartOrder", "The list of parts was not in ascending order");
            }
            if (!part.isFile() || !etag(part).equalsIgnoreCase(unquote(tag.getETag()))) {
                throw error(400, "InvalidPart", "Part " + tag.getPartNumber() + " could not be found or its ETag differs");
            }
            last = tag.getPartNumber();
        }
        File target = objectFile(request.getBucketName(), request.getObjectKey());
        try {
            ensureParent(target);
            try (OutputStream out = new FileOutputStream(target)) {
                for (PartETag tag : partETags) {
                    out.write(Files.readAllBytes(new File(dir, "part-" + tag.getPartNumber()).toPath()));
                }
            }
        } catch (IOException e) {
            throw new ClientException(e);
        }
        deleteRecursively(dir);
        CompleteMultipartUploadResult result = ok(new CompleteMultipartUploadResult());
        result.setObjectKey(request.getObjectKey());
        // This ETag is the MD5 of the whole joined file, while the service gives a multipart
        // object an ETag that is not its content MD5.
        result.setETag(etag(target));
        return result;
    }

    @Override
    public OSSAsyncTask<CompleteMultipartUploadResult> asyncMultipartUpload(final MultipartUploadRequest request,
            final OSSCompletedCallback<MultipartUploadRequest, CompleteMultipartUploadResult> completedCallback) {
        return submit(request, completedCallback, () -> {
            File source = new File(request.getUploadFilePath());
            if (!source.isFile()) {
                throw new ClientException("File does not exist: " + request.getUploadFilePath());
            }
            String uploadId = initMultipartUpload(new InitiateMultipartUploadRequest(
                    request.getBucketName(), request.getObjectKey(), request.getMetadata())).getUploadId();
            long partSize = Math.max(100 * 1024, request.getPartSize());
            List<PartETag> tags = new ArrayList<>();
            try (InputStream in = new FileInputStream(source)) {
                byte[] buffer = new byte[(int) partSize];
                int partNumber = 1;
                int read;
                while ((read = readFully(in, buffer)) > 0) {
                    UploadPartRequest part = new UploadPartRequest(request.getBucketName(), request.getObjectKey(), uploadId, partNumber);
                    part.setPartContent(Arrays.copyOf(buffer, read));
                    tags.add(new PartETag(partNumber, uploadPart(part).getETag()));
                    partNumber++;
                }
            } catch (IOException e) {
                throw new ClientException(e);
            }
            if (tags.isEmpty()) {
                UploadPartRequest part = new UploadPartRequest(request.getBucketName(), request.getObjectKey(), uploadId, 1);
                part.setPartContent(new byte[0]);
                tags.add(new PartETag(1, uploadPart(part).getETag()));
            }
            return completeMultipartUpload(new CompleteMultipartUploadRequest(
                    request.getBucketName(), request.getObjectKey(), uploadId, tags));
        });
    }

    // endregion

    // region bucket

    @Override
    public OSSAsyncTask<PutBucketLifecycleResult> asyncPutBucketLifecycle(final PutBucketLifecycleRequest request,
            final OSSCompletedCallback<PutBucketLifecycleRequest, PutBucketLifecycleResult> completedCallback) {
        return submit(request, completedCallback, () -> {
            credentials();
            if (request.getBucketName() == null || request.getBucketName().isEmpty()) {
                throw new ClientException("Bucket name is empty");
            }
            synchronized (LIFECYCLE_RULES) {
                // The rules are only held in memory for this process, keyed by bucket name and
                // shared by every client; nothing in this class reads them, so no stored object
                // ever expires, unlike the service, which applies lifecycle rules to the bucket.
                LIFECYCLE_RULES.put(request.getBucketName(), new ArrayList<>(request.getLifecycleRules()));
            }
            return ok(new PutBucketLifecycleResult());
        });
    }

    // endregion

    // region URLs

    @Override
    public String presignPublicObjectURL(String bucketName, String objectKey) {
        // The objects live in the local store, so their address is the stored file's.
        return Uri.fromFile(new File(new File(root, bucketName), objectKey)).toString();
    }

    @Override
    public String presignConstrainedObjectURL(GeneratePresignedUrlRequest request) throws ClientException {
        OSSFederationToken token = credentials();
        long expires = System.currentTimeMillis() / 1000
                + (request.getExpiration() > 0 ? request.getExpiration() : 3600);
        // Sub-resources are signed in alphabetical order.
        StringBuilder resource = new StringBuilder("/" + request.getBucketName() + "/" + request.getObjectKey());
        char sep = '?';
        if (token.getSecurityToken() != null) {
            resource.append(sep).append("security-token=").append(token.getSecurityToken());
            sep = '&';
        }
        if (request.getProcess() != null) {
            resource.append(sep).append("x-oss-process=").append(request.getProcess());
        }
        String stringToSign = "GET\n\n\n" + expires + "\n" + resource;
        String signature;
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(token.getTempSK().getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            signature = Base64.encodeToString(mac.doFinal(stringToSign.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new ClientException("Signing failed", e);
        }
        StringBuilder url = new StringBuilder(presignPublicObjectURL(request.getBucketName(), request.getObjectKey()));
        url.append("?Expires=").append(expires)
                .append("&OSSAccessKeyId=").append(Uri.encode(token.getTempAK()))
                .append("&Signature=").append(Uri.encode(signature));
        if (token.getSecurityToken() != null) {
            url.append("&security-token=").append(Uri.encode(token.getSecurityToken()));
        }
        if (request.getProcess() != null) {
            url.append("&x-oss-process=").append(Uri.encode(request.getProcess()));
        }
        return url.toString();
    }

    // endregion

    // region helpers

    private OSSFederationToken credentials() throws ClientException {
        OSSCredentialProvider provider = credentialProvider;
        if (provider == null) {
            throw new ClientException("No credential provider");
        }
        OSSFederationToken token;
        try {
            token = provider instanceof OSSFederationCredentialProvider
                    ? ((OSSFederationCredentialProvider) provider).getValidFederationToken()
                    : provider.getFederationToken();
        } catch (ClientException e) {
            throw e;
        } catch (Exception e) {
            throw new ClientException("Getting STS credentials failed: " + e.getMessage(), e);
        }
        if (token == null || token.getTempAK() == null || token.getTempAK().isEmpty()
                || token.getTempSK() == null || token.getTempSK().isEmpty()) {
            throw new ClientException("Invalid STS credentials");
        }
        return token;
    }

    private <R extends OSSRequest, T extends OSSResult> OSSAsyncTask<T> submit(
            final R request, final OSSCompletedCallback<R, T> callback, final Callable<T> work) {
        return new OSSAsyncTask<>(executor.submit(() -> {
            try {
                T result = work.call();
                if (callback != null) {
                    callback.onSuccess(request, result);
                }
                return result;
            } catch (ClientException e) {
                if (callback != null) {
                    callback.onFailure(request, e, null);
                }
                throw e;
            } catch (ServiceException e) {
                if (callback != null) {
                    callback.onFailure(request, null, e);
                }
                throw e;
            } catch (Exception e) {
                ClientException ce = new ClientException(e);
                if (callback != null) {
                    callback.onFailure(request, ce, null);
                }
                throw ce;
            }
        }));
    }

    private static <T extends OSSResult> T ok(T result) {
        result.setStatusCode(200);
        result.setRequestId(UUID.randomUUID().toString().replace("-", "").toUpperCase());
        return result;
    }

    private static ServiceException error(int status, String code, String message) {
        return new ServiceException(status, message, code,
                UUID.randomUUID().toString().replace("-", "").toUpperCase(), "local", message);
    }

    private File objectFile(String bucketName, String objectKey) throws ClientException {
        if (bucketName == null || bucketName.isEmpty()) {
            throw new ClientException("Bucket name is empty");
        }
        if (objectKey == null || objectKey.isEmpty() || objectKey.startsWith("/") || objectKey.contains("..")) {
            throw new ClientException("Invalid object key: " + objectKey);
        }
        return new File(new File(root, bucketName), objectKey);
    }

    private File existingObject(OSSRequest request) throws ClientException, ServiceException {
        File file = objectFile(request.getBucketName(), request.getObjectKey());
        if (!file.isFile()) {
            throw error(404, "NoSuchKey", "The specified key does not exist.");
        }
        return file;
    }

    private File uploadDir(String uploadId) {
        return new File(new File(root, ".uploads"), uploadId);
    }

    private File existingUpload(String uploadId, OSSRequest request) throws ClientException, ServiceException {
        File dir = uploadDir(uploadId == null ? "" : uploadId);
        File target = new File(dir, "target");
        try {
            if (uploadId != null && !uploadId.isEmpty() && target.isFile()) {
                String expected = request.getBucketName() + "\n" + request.getObjectKey();
                if (expected.equals(new String(Files.readAllBytes(target.toPath()), StandardCharsets.UTF_8))) {
                    return dir;
                }
            }
        } catch (IOException e) {
            throw new ClientException(e);
        }
        throw error(404, "NoSuchUpload", "The specified upload does not exist.");
    }

    private static ObjectMetadata metadata(File file) {
        ObjectMetadata metadata = new ObjectMetadata();
        metadata.setContentLength(file.length());
        metadata.setETag(etag(file));
        return metadata;
    }

    private static String etag(File file) {
        try {
            return BinaryUtil.calculateMd5Str(file.getAbsolutePath()).toUpperCase();
        } catch (IOException e) {
            return "";
        }
    }

    private static String unquote(String etag) {
        return etag == null ? "" : etag.replace("\"", "");
    }

    private static int partNumber(File part) {
        return Integer.parseInt(part.getName().substring("part-".length()));
    }

    private static void ensureParent(File file) throws IOException {
        File parent = file.getParentFile();
        if (parent != null) {
            Files.createDirectories(parent.toPath());
        }
    }

    private static <T> void copy(File source, File target, T request, OSSProgressCallback<T> progress)
            throws ClientException {
        try {
            ensureParent(target);
            long total = source.length();
            long done = 0;
            try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[64 * 1024];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    if (progress != null) {
                        progress.onProgress(request, done, total);
                    }
                }
            }
        } catch (IOException e) {
            throw new ClientException(e);
        }
    }

    private static int readFully(InputStream in, byte[] buffer) throws IOException {
        int total = 0;
        while (total < buffer.length) {
            int read = in.read(buffer, total, buffer.length - total);
            if (read == -1) {
                break;
            }
            total += read;
        }
        return total;
    }

    private static void deleteRecursively(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        file.delete();
    }

    // endregion
}
